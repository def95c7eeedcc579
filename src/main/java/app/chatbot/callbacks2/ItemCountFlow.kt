/*
 * Projects the arrow-button state stream to its item counts: collecting ItemCountFlow subscribes
 * to the state flow through ItemCountCollector, which forwards each state's itemCount.
 */
package app.chatbot.callbacks2

import com.fenterio.chatbot.ChatBotViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class ItemCountFlow(private val upstream: MutableStateFlow<ChatBotViewModel.ArrowButtonState>) :
    Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Collecting a StateFlow never completes normally, so this suspends until cancelled.
        upstream.collect(ItemCountCollector(collector))
    }

    class ItemCountCollector(private val collector: FlowCollector<Int>) :
        FlowCollector<ChatBotViewModel.ArrowButtonState> {
        override suspend fun emit(value: ChatBotViewModel.ArrowButtonState) {
            this.collector.emit(value.itemCount)
        }
    }

}
