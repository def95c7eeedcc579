package shampooaction

import com.fenterio.chatbot.ChatBotViewModel
import com.fenterio.domain.ServerError
import kotlinx.coroutines.flow.FlowCollector

/** A server error while loading the shampoo: handled as the chat room handles any, without a retry. */
class ShampooServerErrorHandler(private val viewModel: ChatBotViewModel, private val kind: Int) : FlowCollector<ServerError> {
    override suspend fun emit(value: ServerError) {
        viewModel.handleServerError(value, false, null)
    }
}
