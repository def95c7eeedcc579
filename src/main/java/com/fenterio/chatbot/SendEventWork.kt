/*
 * Sends one stored event into the view model's event channel.
 */
package com.fenterio.chatbot

class SendEventWork(
    private val viewModel: ChatBotViewModel,
    private val event: ChatBotViewModel.Event,
) {
    suspend fun invokeSuspend() {
        viewModel.eventSendChannel.send(event)
    }
}
