// Members of CallbackAdapter whose bodies are Sentry's own lambdas (the replay capture's scope callback and a string supplier), which no file of the
// tree builds CallbackAdapter for. Moved verbatim; the library runs its own copy.
// Moved members: f(scope), d().
package app.ui

import io.sentry.N
import io.sentry.android.replay.capture.t


    override fun f(scope: N) {
        (owner as t).apply {
            scope.e(c())
        }
    }

    override fun d(): Any? {
        // A non-null owner that is not a String throws here.
        return owner as String?
    }
