/*
 * Handles processing-status emissions for one query and casts each value to ChatRoomProcessing.
 */
package app.chatbot.callbacks2

import com.fenterio.chatbot.ChatBotViewModel
import com.fenterio.core.model.common.ChatRoomProcessing
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class ProcessingCollector<T>(
    val viewModel: ChatBotViewModel,
    val query: String,
) : FlowCollector<T> {

    suspend fun onProcessing(processing: ChatRoomProcessing) {
        // A null isProcessing counts as not processing and clears processingState.
        if (processing.isProcessing == true) {
            // Waits two seconds before calling the view model again with the same query.
            delay(2000L)

            viewModel.isProcessing(query)
        } else {
            viewModel.processingState.value = false
        }
    }

    override suspend fun emit(value: T) = onProcessing(value as ChatRoomProcessing)
}
