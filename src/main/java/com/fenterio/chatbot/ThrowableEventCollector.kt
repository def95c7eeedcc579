/*
 * Reports any collected Throwable to the view model as a FailFindMessages event.
 */
package com.fenterio.chatbot

import kotlinx.coroutines.flow.FlowCollector

class ThrowableEventCollector(private val viewModel: ChatBotViewModel) : FlowCollector<Throwable> {
    override suspend fun emit(value: Throwable) {
        viewModel.sendEvent(ChatBotViewModel.Event.FailFindMessages)
    }
}
