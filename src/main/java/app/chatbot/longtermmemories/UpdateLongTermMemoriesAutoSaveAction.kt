/*
 * Runs one toggle request for the current memory id through the view model and turns its outcome
 * into UI events. The showSuccess flag picks the call (likeComment when true, likePost when
 * false), decides whether success shows a snackbar, and becomes the new checked state. A server
 * error opens a non-cancelable alert dialog, an IO error sends a disconnect event, and any other
 * failure sends an unknown-error event.
 */
package app.chatbot.longtermmemories

import com.fenterio.R

import app.chatbot.flow.SnackBarType
import fenterio.dialog.BelviViaAlertDialogModel
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesViewModel
import com.fenterio.common.component.BaseViewModel
import com.fenterio.domain.ServerError
import kotlinx.coroutines.CoroutineScope
import java.io.IOException

class UpdateLongTermMemoriesAutoSaveAction constructor(private val viewModel: LongTermMemoriesViewModel, private val showSuccess: Boolean) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val useCase = viewModel.longTermMemoriesUseCase
        // A null memory id is sent as an empty string; the call is not skipped.
        val flow = if (!showSuccess) {
            useCase.likePost(viewModel.memoryIdState.value.orEmpty())
        } else {
            useCase.likeComment(viewModel.memoryIdState.value.orEmpty())
        }
        // setChecked is reached only from onSuccess, so after a failed request the checked state
        // stays as it was.
        viewModel.collectWithOptionalSteps(flow = flow, onSuccess = { _ ->
            if (showSuccess) {
                viewModel.sendEvent(event = BaseViewModel.Event.ShowSnackBar(textRes = R.string.successfully, type = SnackBarType.DEFAULT))
            }
            viewModel.setChecked(isChecked = showSuccess)
        }, onServerError = { serverError: ServerError? ->
            viewModel.sendEvent(event = BaseViewModel.Event.BelviViaAlertDialog(belviViaAlertDialogModel = BelviViaAlertDialogModel(titleRes = R.string.service_unavailable, positiveTitleRes = R.string.error_try_again_later, isCancelable = false)))
        }, onFailure = { throwable: Throwable? ->
            viewModel.sendEvent(event = BaseViewModel.Event.UnknownError(false))
        }, onIoError = { exception: IOException ->
            viewModel.sendEvent(event = BaseViewModel.Event.DisconnectEvent.Disconnect(false))
        })
    }
}
