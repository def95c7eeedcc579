/*
 * Deletes a review, scene or universe entry by id, choosing the use case from the view model's
 * current reply status, and turns the collected result into view model events or dialogs.
 */
package com.fenterio.chatbot.review.reply

import com.fenterio.R
import com.fenterio.common.component.BaseViewModel
import fenterio.dialog.BelviViaAlertDialogModel
import kotlinx.coroutines.CoroutineScope
import status.ReviewStatus

suspend fun CoroutineScope.deleteReply(
    viewModel: ChatBotReplyViewModel,
    id: String,
) {
    with(viewModel) {
        // A status other than REVIEW, SCENE or UNIVERSE leaves the flow null, so nothing is
        // deleted and no event is sent.
        val reviewFlow =
            when (replyStatus.value) {
                ReviewStatus.REVIEW -> {
                    chatBotUseCase.deleteReply(
                        id,
                    )
                }
                ReviewStatus.SCENE -> {
                    sceneUseCase.deleteScene(
                        id,
                    )
                }
                ReviewStatus.UNIVERSE -> {
                    universeUseCase.deleteUniverse(
                        id,
                    )
                }
                else -> null
            }
        // On success, loading is set and adjustLikeCount(false) runs before ReviewDelete is
        // emitted; server errors show the invalid-request dialog, other failures emit
        // ReviewUnknownError, and IO errors raise a disconnect.
        reviewFlow?.let { flow ->
            flow.collectWithOptionalSteps(
                onSuccess = {
                    loading = true
                    adjustLikeCount(false)
                    onEvent(ChatBotReplyViewModel.ReviewEvent.ReviewDelete)
                },
                onServerError = {
                    sendEvent(BaseViewModel.Event.BelviViaAlertDialog(
                        model = BelviViaAlertDialogModel(
                            titleRes = R.string.invalid_request
                        )
                    ))
                },
                onFailure = {
                    onEvent(ChatBotReplyViewModel.ReviewEvent.ReviewUnknownError)
                },
                onIoError = {
                    sendEvent(BaseViewModel.Event.DisconnectEvent.Disconnect(false))
                }
            )
        }
    }
}
