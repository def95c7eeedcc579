package com.fenterio.chatbot

import com.fenterio.domain.ServerError
import kotlinx.coroutines.flow.FlowCollector

class ServerErrorCollector(private val viewModel: ChatBotViewModel) : FlowCollector<ServerError> {
    /**
     * Sending flags are reset before handling. The lambda builds an InitData event that requests
     * system prompts.
     */
    override suspend fun emit(value: ServerError) {
        viewModel.apply {
            resetSendingFlags()
            handleServerError(value, isSendMessage = true) {
                ChatBotViewModel.Event.InitData {
                    requestSystemPrompts()
                }
            }
        }

    }
}
