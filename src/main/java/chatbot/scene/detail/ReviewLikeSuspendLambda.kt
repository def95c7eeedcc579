/*
 * Sends a like for one review through sceneUseCase and maps the outcome to UI events. On success,
 * the given ReviewItem is echoed back in ReviewLike.
 */
package chatbot.scene.detail

import app.chatbot.detail.ChatBotDetailViewModel
import com.fenterio.R
import com.fenterio.common.component.BaseViewModel
import fenterio.dialog.BelviViaAlertDialogModel
import app.chat.message.ReviewItem

/**
 * The request uses only reviewId and never reads it from review. The caller must pass an id that
 * matches the item that will be echoed in the event.
 */
internal suspend fun ChatBotSceneDetailViewModel.reviewLike(reviewId: String, review: ReviewItem) {
    sceneUseCase.observeRefModels(
        refId = reviewId
    ).collectWithOptionalSteps(onSuccess = {
        sendEvent(ChatBotDetailViewModel.ViewEvent.ReviewLike(item = review))
    },
        onServerError = {
            sendEvent(
                event = BaseViewModel.Event.BelviViaAlertDialog(
                    belviViaAlertDialogModel = BelviViaAlertDialogModel(
                        titleRes = when (it.statusCode) {
                            // A 404 selects book_detail_book_like_failed_error_title, and every
                            // other status uses the review-item like-failed title. The dialog
                            // cannot be cancelled.
                            404 -> R.string.book_detail_book_like_failed_error_title
                            else -> R.string.book_detail_review_item_like_failed_error_title
                        },
                        isCancelable = false
                    )
                )
            )
        },
        onFailure = {
            sendEvent(ChatBotDetailViewModel.ViewEvent.UnknownError)
        },
        onIoError = {
            sendEvent(ChatBotDetailViewModel.ViewEvent.DisconnectEvent.Disconnect(0))
        }
    )
}
