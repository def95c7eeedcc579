/*
 * Ignores each collected value and instead sends the view model one UnknownError(true) event per
 * emission.
 */
package app.chatbot.callbacks2

import com.fenterio.chatbot.ChatBotViewModel
import com.fenterio.common.component.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

class ChatBotErrorCollector<T>(
    val viewModel: ChatBotViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        viewModel.sendEvent(BaseViewModel.Event.UnknownError(true))
    }
}
