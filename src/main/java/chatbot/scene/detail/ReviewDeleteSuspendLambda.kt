/*
 * Deletes a review through sceneUseCase, keyed by the review's id, and reports the outcome as
 * events. On success the event carries back the same ReviewItem that was passed in.
 */
package chatbot.scene.detail

import app.chatbot.detail.ChatBotDetailViewModel
import com.fenterio.R
import com.fenterio.common.component.BaseViewModel
import fenterio.dialog.BelviViaAlertDialogModel
import app.chat.message.ReviewItem

internal suspend fun ChatBotSceneDetailViewModel.reviewDelete(review: ReviewItem) {
    // Unlike the other actions, every server error here shows one fixed dialog title. Failure and
    // I/O errors send the same events as elsewhere.
    sceneUseCase.observeUniverse(
        reviewId = review.id.orEmpty()
    ).collectWithOptionalSteps(onSuccess = {
        sendEvent(ChatBotDetailViewModel.ViewEvent.DeleteReview(item = review))
    },
        onServerError = {
            sendEvent(
                event = BaseViewModel.Event.BelviViaAlertDialog(
                    belviViaAlertDialogModel = BelviViaAlertDialogModel(
                        titleRes = R.string.book_detail_book_report_failed_error_title,
                        isCancelable = false,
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
