/*
 * Sends an UpdatePin for the chat and message to the chat-bot repository. A null id is sent as an
 * empty string.
 */
package app.chatbot.usecase

import com.fenterio.data.request.chatbot.UpdatePin

class UnPinChatBotLambda(
    private val useCase: ChatBotUseCaseImpl,
    val chatId: String?,
    val messageId: String?
) {
    operator suspend fun invoke() = useCase.chatBotRepository.updatePin(
        UpdatePin(chatId = chatId ?: "", messageId = messageId ?: "")
    )
}
