/*
 * Holds a message text, its contents and a flag, and on invoke passes them to the view model's
 * chatBotUseCase.updateMessage, with the flag before the contents, returning the result untyped.
 */
package app.chatbot.edit_messages

import com.fenterio.chatbot.edit_messages.ChatBotEditMessagesViewModel
import com.fenterio.core.model.common.Content

class UpdateMessageContinuation(
    private val viewModel: ChatBotEditMessagesViewModel,
    private val messageText: String,
    private val contents: List<Content>,
    private val flag: Boolean
) {
    suspend operator fun invoke(): Any? {
        return viewModel.chatBotUseCase.updateMessage(messageText, flag, contents)
    }
}
