package com.fenterio.chatbot

import com.fenterio.domain.ServerError
import kotlinx.coroutines.flow.FlowCollector

/** The chat could not be read: the server's answer is handled as the room handles any. */
class PersonaChatServerError(private val viewModel: ChatBotViewModel) : FlowCollector<ServerError> {
    override suspend fun emit(value: ServerError) {
        viewModel.handleServerError(value, false, null)
    }
}
