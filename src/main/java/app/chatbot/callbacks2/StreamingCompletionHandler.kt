/*
 * Resets the view model's streaming flags when a flow finishes.
 */
package app.chatbot.callbacks2

import com.fenterio.chatbot.ChatBotViewModel
import kotlinx.coroutines.flow.FlowCollector

class StreamingCompletionHandler(
    private val viewModel: ChatBotViewModel,
) : suspend (FlowCollector<*>, Throwable?) -> Unit {
    /**
     * Both arguments are ignored, so normal completion, failure and cancellation all end in the
     * same state.
     */
    override suspend fun invoke(collector: FlowCollector<*>, throwable: Throwable?) {
        viewModel.isReplyCompleted.value = true
        viewModel.isStreaming.value = false
        viewModel.isInputEnabled.value = true
    }
}
