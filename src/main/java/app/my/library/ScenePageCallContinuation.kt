/*
 * Keeps the resumed result and a label for a suspended ScenePagingSource.fetchPage call, and
 * resumes it by calling fetchPage again with itself.
 */
package app.my.library

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.Continuation

internal class ScenePageCallContinuation(
    private val source: ScenePagingSource,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return source.fetchPage(null, this)
    }
}
