package com.fenterio.chatbot.review

class DeleteReplyAction(
    private val viewModel: ChatBotReviewViewModel,
    private val event: ChatBotReviewViewModel.ReviewEvent
) {

    /**
     * Forwards the given event unchanged. send suspends until eventChannel15 accepts it.
     */
    suspend operator fun invoke() {
        viewModel.eventChannel15.send(event)
    }
}
