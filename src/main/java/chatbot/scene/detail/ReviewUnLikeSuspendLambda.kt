/*
 * Sends an unlike for one review through sceneUseCase and maps the outcome to UI events. On
 * success, the given ReviewItem is echoed back in ReviewUnlike.
 */
package chatbot.scene.detail

import app.chatbot.detail.ChatBotDetailViewModel
import com.fenterio.R
import com.fenterio.common.component.BaseViewModel
import fenterio.dialog.BelviViaAlertDialogModel
import app.chat.message.ReviewItem

internal suspend fun ChatBotSceneDetailViewModel.reviewUnLike(reviewId: String, review: ReviewItem) {
    // The request is keyed by reviewId alone, passed as chatBotId. The review argument is used
    // only in the success event.
    sceneUseCase.observeChatBot(
        chatBotId = reviewId
    ).collectWithOptionalSteps(onSuccess = {
        sendEvent(
            ChatBotDetailViewModel.ViewEvent.ReviewUnlike(item = review)
        )
    },
        onServerError = {
            sendEvent(
                event = BaseViewModel.Event.BelviViaAlertDialog(
                    belviViaAlertDialogModel = BelviViaAlertDialogModel(
                        titleRes = when (it.statusCode) {
                            // A 404 selects the book like-failed title, and any other status gets
                            // the review-item unlike-failed title. The dialog is not cancelable,
                            // and failure and I/O errors send the same events as the like path.
                            404 -> R.string.book_detail_book_like_failed_error_title
                            else -> R.string.book_detail_review_item_unlike_failed_error_title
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
