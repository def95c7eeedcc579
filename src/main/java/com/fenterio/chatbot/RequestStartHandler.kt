package com.fenterio.chatbot

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * A message request starts: input is locked until the reply is complete; a sent message (not a
 * regenerated reply) also shows the persona responding.
 */
class RequestStartHandler(
    private val viewModel: ChatBotViewModel,
    private val continuation: Continuation<*>?,
    private val isSend: Boolean,
) : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
        viewModel.isInputEnabled.value = false
        viewModel.isReplyCompleted.value = false
        if (isSend) viewModel.isResponding.value = true
    }
}
