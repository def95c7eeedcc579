package com.fenterio.chatbot

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The server named words of the sent message it does not take: they are shown, the text goes back
 * to the input and input is enabled again.
 */
class SendMessageFailureHandler(
    private val viewModel: ChatBotViewModel,
    private val continuation: Continuation<*>?,
    private val text: String,
) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        viewModel.emitEvent(ChatBotViewModel.Event.ShowCensorshipDetected(value))
        viewModel.emitEvent(ChatBotViewModel.Event.ReturnText(text))
        viewModel.enableInput()
    }
}
