package com.fenterio.chatbot

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Emits [event] to the screen's event flow (lost when nothing collects it). */
class EmitEventTask(
    private val viewModel: ChatBotViewModel,
    private val event: ChatBotViewModel.Event,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventSharedFlow.emit(event)
    }
}
