/*
 * Marks the chatbot as started and clears quality feedback, first posting ClearInputText when
 * progress is shown.
 */
package com.fenterio.chatbot

class StartChatBotWork(
    private val showProgress: Boolean,
    private val viewModel: ChatBotViewModel,
) {
    fun invokeSuspend() {
        if (showProgress) {
            viewModel.postEvent(ChatBotViewModel.Event.ClearInputText)
        }
        viewModel.qualityFeedback.value = false
        viewModel.chatBotStarted.value = true
    }
}
