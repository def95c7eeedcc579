package app.chatbot.callbacks2

import androidx.lifecycle.lifecycleScope
import app.chat.message.ChatMessage
import com.fenterio.chatbot.ChatBotFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * What a chat row's action does once ChatBotFragment.onMessageAction lets it through (SearchItemClickHandler 0):
 * kind 0, the row's Delete, deletes the row's message (DELETE /messages/{id}, ChatBotUseCase.deleteMessages) and
 * then reloads the chat.
 */
class MessageActionCallback(
    private val kind: Int,
    private val fragment: ChatBotFragment,
    private val message: ChatMessage,
) : () -> Unit {
    override fun invoke() {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.viewModel.chatBotUseCase.deleteMessages(message.chatId).collect()
            fragment.viewModel.refreshChats(false)
        }
    }
}
