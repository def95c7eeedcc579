/*
 * Calls findUniverses with the fixed arguments null, 0, 0, null, null and returns its Result
 * unchanged.
 */
package app.chatbot.usecase

class FindUniversesContinuation(
    val universeUseCase: UniverseUseCaseImpl
) {
    suspend operator fun invoke(): Result<Any?> {
        return universeUseCase.findUniverses(null, 0, 0, null, null)
    }
}
