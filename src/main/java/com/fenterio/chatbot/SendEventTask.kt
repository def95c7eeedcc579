package com.fenterio.chatbot

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Queues [event] on the screen's UI event channel, which holds it until the screen collects. */
class SendEventTask(
    private val viewModel: ChatBotViewModel,
    private val event: ChatBotViewModel.Event,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiEventChannel.send(event)
    }
}
