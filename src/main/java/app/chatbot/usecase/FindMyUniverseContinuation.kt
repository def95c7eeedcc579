/*
 * Calls findMyUniverse on the use case with the fixed arguments 0, 0 and null.
 */
package app.chatbot.usecase

class FindMyUniverseContinuation(
    private val useCase: UniverseUseCaseImpl) {
    operator suspend fun invoke() = useCase.findMyUniverse(0, 0, null)
}
