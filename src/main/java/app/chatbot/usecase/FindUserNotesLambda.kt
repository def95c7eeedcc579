/*
 * Invoking it suspends on chatBotRepository.findUserNotes with a one-entry map whose chatId may be
 * null, returning the result as Any.
 */
package app.chatbot.usecase

/**
 * call the suspend function
 * */
internal class FindUserNotesLambda(
    private val chatBotUseCase: ChatBotUseCaseImpl,
    private val chatId: String?
) {
    internal suspend operator fun invoke(): Any {
        return chatBotUseCase.chatBotRepository.findUserNotes(
            hashMapOf("chatId" to chatId)
        )
    }
}
