/*
 * Calls chatBotUseCase.fetchScene with the persona id and routes the outcome through catchProgress
 * to one event per case: SuccessDelete, FailDelete, or a non-cancelable alert dialog for a missing
 * user or an unknown error.
 */
package app.chatbot.detail2

import com.fenterio.R
import app.chatbot.detail.ChatBotDetailViewModel
import fenterio.dialog.BelviViaAlertDialogModel
import com.fenterio.common.component.BaseViewModel

/**
 * Only the handlers are supplied here, and catchProgress decides which handler runs.
 */
internal suspend fun ChatBotCharacterDetailViewModel.deletePersona(personaId: String) {
    // Both dialogs use the get_persona_error message and differ only in title: non_exist_character
    // or delete_failed.
    chatBotUseCase.fetchScene(personaId)
        .catchProgress(
            onSuccess = { sendEvent(ChatBotDetailViewModel.ViewEvent.SuccessDelete) },
            onNonExistUser = {
                sendEvent(
                    BaseViewModel.Event.BelviViaAlertDialog(
                        BelviViaAlertDialogModel(
                            titleRes = R.string.non_exist_character,
                            messageRes = R.string.get_persona_error,
                            isCancelable = false
                        )
                    )
                )
            },
            onError = { sendEvent(ChatBotDetailViewModel.ViewEvent.FailDelete) },
            onUnknownError = {
                sendEvent(
                    BaseViewModel.Event.BelviViaAlertDialog(
                        BelviViaAlertDialogModel(
                            titleRes = R.string.delete_failed,
                            messageRes = R.string.get_persona_error,
                            isCancelable = false
                        )
                    )
                )
            }
        )
}
