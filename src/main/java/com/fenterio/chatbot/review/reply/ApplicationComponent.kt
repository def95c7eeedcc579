/*
 * Passes a review event to the view model by sending it on its events channel.
 */
package com.fenterio.chatbot.review.reply

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.emitEventFlow(
        viewModel: ChatBotReplyViewModel,
        event: ChatBotReplyViewModel.ReviewEvent
) {
        viewModel.events.send(event)
}
