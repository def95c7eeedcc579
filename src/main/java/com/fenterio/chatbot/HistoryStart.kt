package com.fenterio.chatbot

import kotlinx.coroutines.flow.FlowCollector

/** The chat's messages load: the room shows it is loading until they are in. */
class HistoryStart(private val viewModel: ChatBotViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.isChatLoading.value = value
    }
}
