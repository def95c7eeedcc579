package chatbotflow

import com.fenterio.chatbot.ChatBotViewModel
import com.fenterio.core.model.common.MessageResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** The sent message was answered: the reply (and any trigger image it unlocked) is revealed. */
class SendMessageResultHandler(private val viewModel: ChatBotViewModel, private val continuation: Continuation<*>?) :
    FlowCollector<MessageResponse> {
    override suspend fun emit(value: MessageResponse) {
        viewModel.onMessageResponse(value, viewModel.lastUserText, false)
    }
}
