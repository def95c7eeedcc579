/*
 * Runs one sceneUseCase request for the current scene id and turns its outcome into view-model
 * effects. A success updates the counter and sets loading to true, and each error path sends
 * exactly one event.
 */
package chatbot.scene.detail

import app.chatbot.detail.ChatBotDetailViewModel
import com.fenterio.R
import com.fenterio.common.component.BaseViewModel
import fenterio.dialog.BelviViaAlertDialogModel

internal suspend fun ChatBotSceneDetailViewModel.like(){
    sceneUseCase.observeChatBotAssets(
        sceneId = sceneIdState.value.orEmpty()
    ).collectWithOptionalSteps(
        onSuccess = {
            updateCounter()
            setLoading(true)
        },
        onServerError = {
            sendEvent(
                BaseViewModel.Event.BelviViaAlertDialog(
                    belviViaAlertDialogModel = BelviViaAlertDialogModel(
                        titleRes = when (it.statusCode) {
                            // Only a 404 status selects the like-failed title. Any other server
                            // status gets the second title, and the dialog is not cancelable.
                            404 -> R.string.book_detail_review_item_like_failed_error_title
                            else -> R.string.book_detail_review_item_delete_not_found_dialog_title
                        }, isCancelable = false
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
