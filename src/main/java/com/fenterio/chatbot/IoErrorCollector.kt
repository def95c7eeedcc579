/*
 * Reports each collected IOException to the view model as a Disconnect connection event with
 * latestFail set.
 */
package com.fenterio.chatbot

import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

class IoErrorCollector(private val viewModel: ChatBotViewModel) : FlowCollector<IOException> {
    override suspend fun emit(value: IOException) {
        viewModel.sendEvent(ChatBotViewModel.Event.ConnectionEvent.Disconnect(latestFail = true))
    }
}
