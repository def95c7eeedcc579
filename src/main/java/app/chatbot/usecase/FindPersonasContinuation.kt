/*
 * Calls findPersonas with the fixed arguments null, 0, 0, null, null and returns its Result
 * unchanged.
 */
package app.chatbot.usecase

class FindPersonasContinuation(
    val chatBotUseCase: ChatBotUseCaseImpl
) {
    suspend operator fun invoke(): Result<Any?> {
        return chatBotUseCase.findPersonas(null, 0, 0, null, null)
    }
}
