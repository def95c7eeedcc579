/*
 * Calls findUserUniverse with fixed arguments: nulls, two zeros and a final false.
 */
package app.chatbot.usecase

class FindUserUniverseContinuation constructor(private val useCase: UniverseUseCaseImpl) {
    suspend operator fun invoke() = useCase.findUserUniverse(null, 0, 0, null, null, null, null, null, false)
}
