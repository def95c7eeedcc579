/*
 * Turns every IOException it collects into a Disconnect connection event on the view model,
 * flagged latestFail.
 */
package com.fenterio.chatbot

import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

class IoErrorNotifyCollector(private val viewModel: ChatBotViewModel) : FlowCollector<IOException> {
    override suspend fun emit(value: IOException) {
        viewModel.sendEvent(ChatBotViewModel.Event.ConnectionEvent.Disconnect(latestFail = true))
    }
}
