package sendaction

import com.fenterio.chatbot.ChatBotViewModel
import com.fenterio.domain.ServerError
import kotlinx.coroutines.flow.FlowCollector

/** The server refused the sent message: its answer is handled as the chat room handles any. */
class ViewModelCallback(private val viewModel: ChatBotViewModel, private val kind: Int) : FlowCollector<ServerError> {
    override suspend fun emit(value: ServerError) {
        viewModel.handleServerError(value, false, null)
    }
}
