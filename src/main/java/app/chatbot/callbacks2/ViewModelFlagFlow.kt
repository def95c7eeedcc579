/*
 * Exposes only the nextEnabled field of each ArrowButtonState from the source StateFlow, as a
 * Boolean? flow. Collection starts with the current state and never completes on its own. Repeated
 * booleans still pass through when other fields of the state change.
 */
package app.chatbot.callbacks2

import com.fenterio.chatbot.ChatBotViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class ViewModelFlagFlow(
    private val source: MutableStateFlow<ChatBotViewModel.ArrowButtonState>,
) : Flow<Boolean?> {
    class ViewModelFlagFlowCollector(
        private val downstream: FlowCollector<Boolean?>,
    ) : FlowCollector<ChatBotViewModel.ArrowButtonState> {
        override suspend fun emit(value: ChatBotViewModel.ArrowButtonState) {
            downstream.emit(value.nextEnabled)
        }
    }

    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        source.collect(ViewModelFlagFlowCollector(collector))
    }
}
