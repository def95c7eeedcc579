/*
 * Bridges suspend blocks and futures. launchFuture wraps a block in a FutureResolver started with
 * CoroutineStart.DEFAULT and hands it to FutureAdapter.getFuture. runIntoCompleter runs a block
 * inside a scope and routes its value, cancellation or failure to a Completer.
 */
package app.work

import app.futures.FutureAdapter
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart

fun launchFuture(
    coroutineContext: CoroutineContext,
    block: suspend CoroutineScope.() -> Any?
): FutureAdapter.WrappedFuture<Any?> = FutureAdapter.getFuture(
    FutureResolver<Any?>(
        coroutineContext,
        CoroutineStart.DEFAULT,
        block
    )
)

/**
 * Runs [block] and reports its result, failure or cancellation to [completer].
 */
suspend fun CoroutineScope.runIntoCompleter(
    completer: FutureAdapter.Completer<Any?>,
    block: suspend CoroutineScope.() -> Any?
) {
    // CancellationException has to be caught before Throwable, because it is a subclass and would
    // otherwise be reported as an ordinary failure.
    try {
        val result = block()
        completer.set(result)
    } catch (ex: CancellationException) {
        // The completer is marked as attempted first, and its tag, future and cancellationFuture
        // are cleared only if cancelling the delegate with interruption succeeds.
        completer.attemptedSetting = true
        val future = completer.future
        if (future != null && future.delegate.cancel(true)) {
            completer.tag = null
            completer.future = null
            completer.cancellationFuture = null
        }
    } catch (ex: Throwable) {
        // Every other throwable, Errors included, fails the completer instead of escaping.
        completer.setException(ex)
    }
}
