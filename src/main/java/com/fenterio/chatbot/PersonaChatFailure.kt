package com.fenterio.chatbot

import kotlinx.coroutines.flow.FlowCollector

/** The chat could not be read for want of a connection: the room's network handling, no retry. */
class PersonaChatFailure(private val viewModel: ChatBotViewModel) : FlowCollector<Throwable> {
    override suspend fun emit(value: Throwable) {
        viewModel.handleNetworkError(value, false) {}
    }
}
