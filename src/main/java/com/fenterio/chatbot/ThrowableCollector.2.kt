package com.fenterio.chatbot

import kotlinx.coroutines.flow.FlowCollector

class ThrowableCollector(private val viewModel: ChatBotViewModel) : FlowCollector<Throwable> {
    /**
     * Sending flags are reset first. The lambda gives the handler a Disconnect event with
     * latestFail set.
     */
    override suspend fun emit(value: Throwable) {
        with(viewModel) {
            resetSendingFlags()
            handleNetworkError(value, isSendMessage = true) {
                ChatBotViewModel.Event.ConnectionEvent.Disconnect(latestFail = true)
            }
        }
    }
}
