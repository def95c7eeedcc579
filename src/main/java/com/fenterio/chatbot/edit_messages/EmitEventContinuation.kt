/*
 * Sends its one stored UI event through the view-model's event channel each time it is invoked.
 */
package com.fenterio.chatbot.edit_messages

import kotlinx.coroutines.CoroutineScope

internal class EmitEventContinuation(
    private val viewModel: ChatBotEditMessagesViewModel,
    private val event: ChatBotEditMessagesViewModel.UiEvent,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.eventChannel.send(event)
    }
}
