/*
 * Posts text as a review for the current chatbot id through the chatbot, scene or universe use
 * case picked by reviewType, then collects the result: success posts ReviewRefresh, completion
 * posts CreatedReview, and network or server errors go to the view model's handlers. An unmatched
 * or null reviewType means no call is made.
 */
package com.fenterio.chatbot.review

import state.ChatMessageReviewDataState

class ApplicationComponent(private val viewModel: ChatBotReviewViewModel, private val text: String) {
    suspend operator fun invoke() {
        val id = viewModel.chatBotId.value.toString()
        // reviewType here holds the chosen insertReview result, or null when no branch matches, so
        // the safe call below skips collection.
        val reviewType = when (viewModel.reviewType.value) {
            ChatMessageReviewDataState.REVIEW -> viewModel.chatBotUseCase.insertReview(id, text)
            ChatMessageReviewDataState.SCENE_REVIEW -> viewModel.sceneUseCase.insertReview(id, text)
            ChatMessageReviewDataState.UNIVERSE_REVIEW -> viewModel.universeUseCase.insertReview(
                id,
                text
            )
            else -> null
        }
        with(viewModel) {
            reviewType?.collectWithOptionalLambdas(
                onSuccess = ReviewRefreshCallback(viewModel),
                onNetworkError = viewModel::handleNetworkError,
                onServerError = viewModel::handleServerError,
                onComplete = InsertResultCallback(viewModel)
            )
        }
    }

    class ReviewRefreshCallback(private val viewModel: ChatBotReviewViewModel) :
        suspend (Unit) -> Unit {
        override suspend operator fun invoke(value: Unit) {
            viewModel.onEvent(ChatBotReviewViewModel.ReviewEvent.ReviewRefresh)
        }
    }

    class InsertResultCallback(private val viewModel: ChatBotReviewViewModel) :
        suspend () -> Unit {

        override suspend operator fun invoke() {
            // hasMore is set only on page 0, and it is set before CreatedReview is posted.
            if (viewModel.pageNumberState.value == 0) {
                viewModel.hasMore = true
            }
            viewModel.onEvent(ChatBotReviewViewModel.ReviewEvent.CreatedReview)
        }
    }
}
