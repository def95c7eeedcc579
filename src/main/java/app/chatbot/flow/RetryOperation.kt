package app.chatbot.flow

import com.fenterio.common.component.BaseViewModel

/**
 * Represents an operation that can be attempted multiple times with retry logic.
 * Subclasses define the maximum number of attempts and the execution logic.
 *
 * @param T The type of result returned by the operation.
 */
abstract class RetryOperation<T : Any?> : BaseViewModel.Event {
    /**
     * Never reset here. ConnectionCheckJob adds one per run.
     */
    var attemptCount = 0

    abstract suspend fun execute(): Result<T>

    abstract fun getMaxAttempts(): Int
}
