package com.fenterio.chatbot

import kotlinx.coroutines.flow.FlowCollector

/** A reply could not be regenerated for want of a connection: input comes back, then the room's network handling. */
class RegenerateFailure(private val viewModel: ChatBotViewModel) : FlowCollector<Throwable> {
    override suspend fun emit(value: Throwable) {
        viewModel.enableInput()
        viewModel.handleNetworkError(value, false) {}
    }
}
