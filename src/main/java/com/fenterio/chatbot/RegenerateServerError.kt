package com.fenterio.chatbot

import com.fenterio.domain.ServerError
import kotlinx.coroutines.flow.FlowCollector

/** A reply could not be regenerated: the server's answer is handled as the room handles any. */
class RegenerateServerError(private val viewModel: ChatBotViewModel) : FlowCollector<ServerError> {
    override suspend fun emit(value: ServerError) {
        viewModel.handleServerError(value, false, null)
    }
}
