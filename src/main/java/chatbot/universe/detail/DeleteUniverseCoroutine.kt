/*
 * Deletes a universe by id and turns the outcome into UI events. Success sends SuccessDelete. A
 * server error shows a delete-failed alert, an I/O error shows a network-error alert, and any
 * other failure sends UnknownError. Both alerts use the same retry-later body and differ only in
 * their title.
 */
package chatbot.universe.detail

import app.chatbot.detail.ChatBotDetailViewModel
import fenterio.dialog.BelviViaAlertDialogModel
import com.fenterio.chatbot.R.string
import com.fenterio.common.component.BaseViewModel
import com.fenterio.R

/**
 * Deletes a universe and emits corresponding events.
 */
internal suspend fun ChatBotUniverseDetailViewModel.deleteUniverseCoroutine(id: String) {
    // collectWithOptionalSteps picks which handler runs for a failure. Each handler here only
    // sends its event and never retries the delete.
    universeUseCase
        .deleteUniverse(id)
        .collectWithOptionalSteps(
            onSuccess = {
                sendEvent(ChatBotDetailViewModel.ViewEvent.SuccessDelete)
            },
            onServerError = {
                sendEvent(
                    BaseViewModel.Event.BelviViaAlertDialog(
                        BelviViaAlertDialogModel(
                            titleTextRes = string.common_delete_failed,
                            bodyTextRes = string.common_support_error_retry_later_message_2,
                        ),
                    ),
                )
            },
            onFailure = {
                sendEvent(ChatBotDetailViewModel.ViewEvent.UnknownError)
            },
            onIoError = {
                sendEvent(
                    BaseViewModel.Event.BelviViaAlertDialog(
                        BelviViaAlertDialogModel(
                            titleTextRes = string.common_network_error_alert_title,
                            bodyTextRes = string.common_support_error_retry_later_message_2,
                        ),
                    ),
                )
            },
        )
}
