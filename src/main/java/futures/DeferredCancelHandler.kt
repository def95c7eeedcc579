/*
 * Acts as a completion callback: null completes the completer with deferred.completed, a
 * CancellationException marks it cancelled and cancels the wrapped future, and any other error
 * becomes its exception.
 */
package futures

import app.async.FutureCallbackAdapter
import app.coroutine.ScreenName
import functions.UnaryFunction
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

/**
 * Handles completion and cancellation of a [ScreenName] by completing or cancelling a
 * [FutureCallbackAdapter.ResultCompleter].
 */
class DeferredCancelHandler(
    @JvmField val completer: FutureCallbackAdapter.ResultCompleter<Any>,
    @JvmField val deferred: ScreenName
) : Lambda<Unit>(1), UnaryFunction<Throwable?, Unit> {

    override fun invoke(throwable: Throwable?) {
        if (throwable != null) {
            if (throwable is CancellationException) {
                completer.cancelled = true
                val future = completer.future
                // References are cleared only if delegate.cancel(true) returns true.
                if (future != null && future.delegate.cancel(true)) {
                    completer.tag = null
                    completer.future = null
                    completer.cancellationFuture = null
                }
            } else {
                completer.setException(throwable)
            }
            return
        }

        completer.set(deferred.completed)
    }
}
