/*
 * Sends a message-status update for one chat to the chat-bot repository. The contents list and the
 * isVisible flag, stored in the feedBack field, are wrapped in BodyContent. A null chat id becomes
 * an empty string.
 */
package app.chatbot.usecase

import com.fenterio.core.model.common.Content
import com.fenterio.data.request.chatbot.BodyContent
import com.fenterio.data.request.chatbot.UpdateMessages

class UpdateMessageLambda(
    private val useCase: ChatBotUseCaseImpl,
    val chatId: String?,
    private val contents: List<Content>,
    private val isVisible: Boolean,
) {
    operator suspend fun invoke() = run {
        val request = UpdateMessages(
            chatId = chatId ?: "",
            content = BodyContent(
                contents = contents,
                feedBack = isVisible
            ),
        )

        // The repository call's result is what invoke returns.
        useCase.chatBotRepository.updateMessagesStatus(request)
    }
}
