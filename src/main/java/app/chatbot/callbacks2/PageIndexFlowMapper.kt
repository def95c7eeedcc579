/*
 * Collector adapter that forwards only the page index of each arrow-button state to the wrapped
 * collector.
 */
package app.chatbot.callbacks2

import com.fenterio.chatbot.ChatBotViewModel
import kotlinx.coroutines.flow.FlowCollector

class PageIndexFlowMapper(private val upstream: FlowCollector<Int>) :
    FlowCollector<ChatBotViewModel.ArrowButtonState> {
    override suspend fun emit(value: ChatBotViewModel.ArrowButtonState) {
        upstream.emit(value.pageIndex)
    }
}
