package app.chatbot.flow

/**
 * Represents an operation that can be attempted multiple times with retry logic.
 * Subclasses define the maximum number of attempts and the execution logic.
 *
 * @param T The type of result returned by the operation.
 */
abstract class RetryOperation<T : Any?> {
    /**
     * Never reset here. ConnectionCheckJob adds one per run.
     */
    var attemptCount = 0

    abstract suspend fun execute(): Result<T>

    abstract fun getMaxAttempts(): Int
}
