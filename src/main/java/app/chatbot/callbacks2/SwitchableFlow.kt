/*
 * Int flow over the arrow-button state whose mapping is chosen by kind at construction; each
 * collect subscribes to the state flow through a kind-specific collector wrapping the downstream.
 */
package app.chatbot.callbacks2

import collectors.MappedCollector
import com.fenterio.chatbot.ChatBotViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class SwitchableFlow(
    private val upstream: MutableStateFlow<ChatBotViewModel.ArrowButtonState>,
    private val kind: Int
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        // kind 0 maps the upstream state to its page index
        when (kind) {
            // Any kind other than 0 falls through to MappedCollector instead.
            0 -> upstream.collect(
                PageIndexFlowMapper(
                    collector
                )
            )

            else -> upstream.collect(
                MappedCollector(
                    collector
                )
            )
        }
    }

}
