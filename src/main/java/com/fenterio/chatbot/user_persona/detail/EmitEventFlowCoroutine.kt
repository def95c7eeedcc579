/*
 * Sends one UI event to the view model's channel; send suspends until the channel accepts it.
 */
package com.fenterio.chatbot.user_persona.detail

class EmitEventFlowCoroutine(
    private val viewModel: AlviLorDetailViewModel,
    private val uiEvent: AlviLorDetailViewModel.UiEvent
) {
    suspend operator fun invoke() {
        viewModel._eventChannel.send(uiEvent)
    }
}
