/*
 * Each Throwable it collects becomes a FailFindMessages event sent to the view model.
 */
package com.fenterio.chatbot

import kotlinx.coroutines.flow.FlowCollector

class ThrowableSignalCollector(private val viewModel: ChatBotViewModel) : FlowCollector<Throwable> {
    override suspend fun emit(value: Throwable) {
        viewModel.sendEvent(ChatBotViewModel.Event.FailFindMessages)
    }
}
