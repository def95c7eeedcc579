package com.fenterio.chatbot

import kotlinx.coroutines.flow.FlowCollector

/** While a reply is regenerated the persona shows as responding. */
class RegenerateStartHandler(private val viewModel: ChatBotViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.isResponding.value = value
    }
}
