package com.fenterio.chatbot

import kotlinx.coroutines.flow.FlowCollector

/** The chat's messages could not be loaded for want of a connection: the room's network handling. */
class HistoryFailure(private val viewModel: ChatBotViewModel) : FlowCollector<Throwable> {
    override suspend fun emit(value: Throwable) {
        viewModel.handleNetworkError(value, false) {}
    }
}
