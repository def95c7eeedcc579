/*
 * Each IOException collected here becomes a Disconnect connection event sent to the view model,
 * with latestFail true.
 */
package com.fenterio.chatbot

import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

class IoErrorSignalCollector(private val viewModel: ChatBotViewModel) : FlowCollector<IOException> {
    override suspend fun emit(value: IOException) {
        viewModel.sendEvent(ChatBotViewModel.Event.ConnectionEvent.Disconnect(latestFail = true))
    }
}
