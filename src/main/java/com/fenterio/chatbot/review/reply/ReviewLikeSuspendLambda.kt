/*
 * Sends a like for one review through the use case that matches the current bot type. Each result
 * kind goes to its own collector, and all of them act on the same view model. The success
 * collector marks the review as liked and forwards a ReviewLike event. The server error collector
 * builds an alert dialog title from the error code. The failure and I/O collectors raise
 * unknown-error and disconnect events.
 */
package com.fenterio.chatbot.review.reply

import com.fenterio.R
import bot.BotType
import com.fenterio.common.component.BaseViewModel
import com.fenterio.domain.ServerError
import fenterio.dialog.BelviViaAlertDialogModel
import kotlinx.coroutines.flow.FlowCollector
import app.chat.message.ReviewItem

/**
 * Likes a review and handles the success, server error, failure and network results.
 */
internal suspend fun ChatBotReplyViewModel.reviewLikeSuspend(
    reviewId: String,
    selectedReview: ReviewItem,
) {
    // Only the three listed bot types give a flow. Any other status leaves it null, so the safe
    // call below skips collection: no request is made and no event is sent.
    val flow = when (replyStatus.value) {
        BotType.CHAT_BOT -> chatBotUseCase.reviewLike(reviewId)
        BotType.SCENE -> sceneUseCase.reviewLike(reviewId)
        BotType.USER_HATE -> userHateUseCase.reviewLike(reviewId)
        else -> null
    }
    flow?.collectWithOptionalSteps(
        onSuccess = ReviewLikeSuccessCollector(this, selectedReview),
        onServerError = ReviewLikeErrorCollector(this, selectedReview),
        onFailure = ReviewLikeFailureCollector(this),
        onIoError = ReviewLikeNetworkCollector(this),
    )
}

private class ReviewLikeSuccessCollector(
    private val viewModel: ChatBotReplyViewModel,
    private val selectedReview: ReviewItem,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        viewModel.replyLoading = true
        // The liked state is set before onEvent receives ReviewLike for the selected review.
        viewModel.setLikedState(status = true)
        viewModel.onEvent(ChatBotReplyViewModel.ReviewEvent.ReviewLike(selectedReview))
    }
}

private class ReviewLikeErrorCollector(
    private val viewModel: ChatBotReplyViewModel,
    private val selectedReview: ReviewItem,
) : FlowCollector<ServerError> {
    override suspend fun emit(value: ServerError) {
        // A 404 on a ReplyItem maps to unknown_review_error_0002, and a 404 on any other item kind
        // maps to the guest message. Every other code, for example 500, maps to
        // unknown_review_error_0001.
        val title = when (value.code) {
            404 -> when (selectedReview) {
                is ReviewItem.ReplyItem -> R.string.unknown_review_error_0002
                else -> R.string.unknown_review_error_guest
            }
            else -> R.string.unknown_review_error_0001
        }
        viewModel.sendEvent(
            BaseViewModel.Event.BelviViaAlertDialog(
                belviViaAlertDialogModel = BelviViaAlertDialogModel(
                    titleRes = title,
                ),
            ),
        )
    }
}

private class ReviewLikeFailureCollector(
    private val viewModel: ChatBotReplyViewModel,
) : FlowCollector<Throwable?> {
    override suspend fun emit(value: Throwable?) {
        viewModel.onEvent(ChatBotReplyViewModel.ReviewEvent.ReviewUnknownError)
    }
}

private class ReviewLikeNetworkCollector(
    private val viewModel: ChatBotReplyViewModel,
) : FlowCollector<java.io.IOException> {
    override suspend fun emit(value: java.io.IOException) {
        viewModel.sendEvent(BaseViewModel.Event.NetworkError.Disconnect(false))
    }
}
