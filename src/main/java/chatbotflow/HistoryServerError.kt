package chatbotflow

import com.fenterio.chatbot.ChatBotViewModel
import com.fenterio.domain.ServerError
import kotlinx.coroutines.flow.FlowCollector

/** The chat's messages could not be loaded: the server's answer is handled as the room handles any. */
class HistoryServerError(private val viewModel: ChatBotViewModel) : FlowCollector<ServerError> {
    override suspend fun emit(value: ServerError) {
        viewModel.handleServerError(value, false, null)
    }
}
