package app.chatbot.callbacks2

import androidx.lifecycle.lifecycleScope
import app.chat.message.ChatMessage
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.domain.ServerError
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * What a chat row's action does once ChatBotFragment.onMessageAction lets it through (SearchItemClickHandler 0):
 * kind 0, the row's Delete, deletes the row's message (DELETE /messages/{id}, ChatBotUseCase.deleteMessages), takes
 * its rows out of the room and then reloads the chat;
 * a refused delete goes to the view model's server-error handling.
 */
class MessageActionCallback(
    private val kind: Int,
    private val fragment: ChatBotFragment,
    private val message: ChatMessage,
) : () -> Unit {
    override fun invoke() {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.viewModel.chatBotUseCase.deleteMessages(message.chatId).collect { result ->
                // The deleted message's rows leave the room (a reload only adds the rows it gets back).
                if ((result as? Result<*>)?.isSuccess == true) {
                    fragment.viewModel.chatLog.values.removeAll { it.chatId == message.chatId }
                    fragment.viewModel.publishChats(false)
                } else {
                    // A refusal (e.g. 400 NOT_LAST_MESSAGE) is handled as the room handles any server answer.
                    ((result as? Result<*>)?.exceptionOrNull() as? ServerError)?.let { fragment.viewModel.handleServerError(it, false, null) }
                }
            }
            fragment.viewModel.refreshChats(false)
        }
    }
}
