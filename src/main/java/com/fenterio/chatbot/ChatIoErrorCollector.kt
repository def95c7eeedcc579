/*
 * Reacts to any IOException by emitting a disconnect that navigates back; the exception's content
 * is not used.
 */
package com.fenterio.chatbot

import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

class ChatIoErrorCollector(
    private val viewModel: ChatBotViewModel
) : FlowCollector<IOException> {
    override suspend fun emit(value: IOException) {
        viewModel.emitEvent(ChatBotViewModel.Event.ConnectionEvent.Disconnect(shouldNavigateBack = true))
    }
}
