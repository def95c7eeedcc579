/*
 * Adapts Android's OutcomeReceiver callback to a suspended coroutine. Whichever of onResult or
 * onError arrives first resumes the continuation with a value or an exception.
 */
package app.bundle

import android.os.OutcomeReceiver
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Extends AtomicBoolean itself, and its flag records whether an outcome has already been
 * delivered.
 */
class ContinuationOutcomeReceiver<R, E : Throwable>(
    private val continuation: CancellableContinuation<R>,
) : OutcomeReceiver<R, E>,
    AtomicBoolean() {

    override fun onError(error: E) {
        // compareAndSet lets only the first outcome through; resuming a continuation twice would
        // throw IllegalStateException.
        if (compareAndSet(false, true)) {
            continuation.resumeWithException(error)
        }
    }

    override fun onResult(result: R) {
        if (compareAndSet(false, true)) {
            continuation.resume(result)
        }
    }

    override fun toString(): String = "ContinuationOutcomeReceiver(outcomeReceived = ${get()})"
}
