/*
 * Posts a reply text to the review, scene or universe identified by the view model's reply id,
 * picking the use case from the current reply status, and reports the result as events or dialogs.
 */
package com.fenterio.chatbot.review.reply

import com.fenterio.R
import com.fenterio.common.component.BaseViewModel
import fenterio.dialog.BelviViaAlertDialogModel
import java.net.HttpURLConnection
import kotlinx.coroutines.CoroutineScope
import status.ReviewStatus

/**
 * Suspends while the chosen flow is collected, so callers wait for the whole insert round trip
 * before continuing.
 */
suspend fun CoroutineScope.insertReply(
    viewModel: ChatBotReplyViewModel,
    reply: String,
) {
    // Inside with(viewModel), replyStatus, the use cases, loading, onEvent and sendEvent all
    // resolve against the view model.
    with(viewModel) {
        // The id is the string form of replyId's current value and is shared by all three
        // branches.
        val id = replyId.value.toString()
        // Any other status, including null, yields no flow, and the function returns without a
        // request or event.
        val reviewFlow =
            when (replyStatus.value) {
                // REVIEW sends to chatBotUseCase, while SCENE and UNIVERSE use their own use cases
                // with the same id and text.
                ReviewStatus.REVIEW -> {
                    chatBotUseCase.insertReply(
                        id,
                        reply,
                    )
                }
                ReviewStatus.SCENE -> {
                    sceneUseCase.insertReply(
                        id,
                        reply,
                    )
                }
                ReviewStatus.UNIVERSE -> {
                    universeUseCase.insertReply(
                        id,
                        reply,
                    )
                }
                else -> null
            }
        // On success, adjustLikeCount(true) runs before the list refresh. onWrapError shows
        // the insert-failed dialog, and IO failures raise a disconnect event.
        reviewFlow?.let { flow ->
            flow.collectWithOptionalSteps(
                onSuccess = { success ->
                    loading = true
                    adjustLikeCount(true)
                    onEvent(ChatBotReplyViewModel.ReviewEvent.ReviewRefresh)
                },
                onServerError = { error ->

                    when(error.statusCode){
                        // A 404 response shows the dialog titled error_429, and every other server
                        // status shows reply_insert_failed.
                        HttpURLConnection.HTTP_NOT_FOUND ->
                            sendEvent(
                                BaseViewModel.Event.BelviViaAlertDialog(
                                    model =
                                    BelviViaAlertDialogModel(
                                        titleRes = R.string.error_429,
                                    ),
                                ),
                            )
                        else ->
                            sendEvent(
                                BaseViewModel.Event.BelviViaAlertDialog(
                                    model =
                                    BelviViaAlertDialogModel(
                                        titleRes = R.string.reply_insert_failed,
                                    ),
                                ),
                            )
                    }

                },
                onFailure = {
                    sendEvent(
                        BaseViewModel.Event.BelviViaAlertDialog(
                            model =
                            BelviViaAlertDialogModel(
                                titleRes = R.string.reply_insert_failed,
                            ),
                        ),
                    )
                },
                onIoError = {
                    sendEvent(BaseViewModel.Event.DisconnectEvent.Disconnect(false))
                }
            )
        }
    }
}
