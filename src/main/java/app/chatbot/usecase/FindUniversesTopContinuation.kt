/*
 * Calls findUniversesTop on the use case with all five arguments null.
 */
package app.chatbot.usecase

class FindUniversesTopContinuation constructor(private val useCase: UniverseUseCaseImpl) {
    suspend operator fun invoke() = useCase.findUniversesTop(null, null, null, null, null)
}
