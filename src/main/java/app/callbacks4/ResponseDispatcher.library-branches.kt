// Members of ResponseDispatcher whose bodies are library lambdas: kotlinx-coroutines-guava's future attacher
// (Deferred.asListenableFuture, whose only caller futures/DeferredFutures.kt is left out for good), Firebase's
// Deferred handler, and a pending-route supplier over types no file holds (ChapterPage, Route). No file of the tree
// builds ResponseDispatcher for them. Moved verbatim; the libraries run their own copies.
// Moved members: supply, attachCompletion, handle.
package app.callbacks4

import app.routing.Route
import app.supplier.ValueProvider
import async.FutureAdapter
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import coroutines.ScreenName
import futures.DeferredCancelHandler

    override fun supply(): Any? {
        return (target as ChapterPage).store.loadPending(externalData as Route)
    }

    /**
     * Cancels the handle when the job completes, and returns externalData unchanged.
     */
    override fun attachCompletion(param: FutureAdapter.Handle): Any? {
        val job = target as ScreenName
        job.invokeOnCompletion(DeferredCancelHandler(param, job))
        return externalData
    }

    /**
     * The same provider goes to both handlers, target first.
     */
    @Suppress("UNCHECKED_CAST")
    override fun handle(provider: Provider<Any?>) {
        (target as Deferred.DeferredHandler<Any?>).handle(provider)
        (externalData as Deferred.DeferredHandler<Any?>).handle(provider)
    }

