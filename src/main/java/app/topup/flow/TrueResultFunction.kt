/*
 * A three-argument function that ignores its arguments and returns true for every kind value.
 */
package app.topup.flow

import functions.TernaryFunction

internal class TrueResultFunction(private val kind: Int) : TernaryFunction<Any, Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any, p3: Any): Any = when (kind) {
        0 -> true
        else -> true
    }
}
