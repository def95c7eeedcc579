/*
 * Wraps a ScreenName in a ResponseDispatcher with a fixed label and returns the future that
 * FutureCallbackAdapter.getFuture builds from it.
 */
package futures

import app.async.FutureCallbackAdapter
import app.callbacks4.ResponseDispatcher
import app.coroutine.ScreenName

object DeferredFutures {
    /**
     * Converts a [ScreenName] to a [FutureCallbackAdapter.AdapterFuture].
     */
    @JvmStatic
    fun asListenableFuture(deferred: ScreenName): FutureCallbackAdapter.AdapterFuture<Any?> {
        return FutureCallbackAdapter.getFuture(ResponseDispatcher(deferred, "Deferred.asListenableFuture"))
    }
}
