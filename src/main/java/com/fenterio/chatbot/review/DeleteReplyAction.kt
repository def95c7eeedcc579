package com.fenterio.chatbot.review

class DeleteReplyAction(
    private val viewModel: ChatBotReviewViewModel,
    private val event: ChatBotReviewViewModel.ReviewEvent
) {

    /**
     * Forwards the given event unchanged. send suspends until eventChannel accepts it.
     */
    suspend operator fun invoke() {
        viewModel.eventChannel.send(event)
    }
}
