/*
 * Removes a like from one review through the use case for the current bot type and mirrors the
 * like flow step for step. Each result kind goes to a dedicated collector that holds the same view
 * model. Success clears the liked state and forwards ReviewUnlike. Server errors become an alert
 * dialog. Failures and I/O errors raise unknown-error and disconnect events.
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
 * Removes the like from a review and handles the success, server error, failure and network results.
 */
internal suspend fun ChatBotReplyViewModel.reviewUnLikeSuspend(
    reviewId: String,
    selectedReview: ReviewItem,
) {
    // Only CHAT_BOT, SCENE and USER_HATE yield a flow. Any other status leaves it null, so the
    // function returns without a request or an event.
    val flow = when (replyStatus.value) {
        BotType.CHAT_BOT -> chatBotUseCase.reviewUnLike(reviewId)
        BotType.SCENE -> sceneUseCase.reviewUnLike(reviewId)
        BotType.USER_HATE -> userHateUseCase.reviewUnLike(reviewId)
        else -> null
    }
    flow?.collectWithOptionalSteps(
        onSuccess = ReviewUnLikeSuccessCollector(this, selectedReview),
        onServerError = ReviewUnLikeErrorCollector(this, selectedReview),
        onFailure = ReviewUnLikeFailureCollector(this),
        onIoError = ReviewUnLikeNetworkCollector(this),
    )
}

private class ReviewUnLikeSuccessCollector(
    private val viewModel: ChatBotReplyViewModel,
    private val selectedReview: ReviewItem,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        viewModel.replyLoading = true
        viewModel.setLikedState(status = false)
        viewModel.onEvent(ChatBotReplyViewModel.ReviewEvent.ReviewUnlike(selectedReview))
    }
}

private class ReviewUnLikeErrorCollector(
    private val viewModel: ChatBotReplyViewModel,
    private val selectedReview: ReviewItem,
) : FlowCollector<ServerError> {
    override suspend fun emit(value: ServerError) {
        // The 404 case is the same as in the like path and still splits on whether the review is a
        // ReplyItem. Any other code, say 403, selects unknown_review_error_0003 here instead of
        // 0001.
        val title = when (value.code) {
            404 -> when (selectedReview) {
                is ReviewItem.ReplyItem -> R.string.unknown_review_error_0002
                else -> R.string.unknown_review_error_guest
            }
            else -> R.string.unknown_review_error_0003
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

private class ReviewUnLikeFailureCollector(
    private val viewModel: ChatBotReplyViewModel,
) : FlowCollector<Throwable?> {
    override suspend fun emit(value: Throwable?) {
        // The Throwable is never inspected, so null and non-null failures produce the same
        // ReviewUnknownError event.
        viewModel.onEvent(ChatBotReplyViewModel.ReviewEvent.ReviewUnknownError)
    }
}

private class ReviewUnLikeNetworkCollector(
    private val viewModel: ChatBotReplyViewModel,
) : FlowCollector<java.io.IOException> {
    override suspend fun emit(value: java.io.IOException) {
        viewModel.sendEvent(BaseViewModel.Event.NetworkError.Disconnect(false))
    }
}
