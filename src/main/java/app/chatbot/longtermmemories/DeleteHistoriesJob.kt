/*
 * Deletes the histories whose ids the job holds, calling the view model's use case inside its
 * withProgress wrapper, and turns the outcome into view model effects. Success marks the view
 * model as deleted and sends a back event, a failure sends an alert dialog event, and an I/O error
 * sends a disconnect event.
 */
package app.chatbot.longtermmemories

import fenterio.dialog.BelviViaAlertDialogModel
import com.fenterio.common.component.BaseViewModel

class DeleteHistoriesJob(
    private val ids: ArrayList<Int>, private val viewModel: HistoriesDeleteViewModel
) {
    suspend fun run() {
        // The ids go out as one comma-joined string. For example, [3, 7, 12] becomes "3,7,12", and
        // an empty list gives an empty string.
        val historyIds = ids.joinToString(",")
        // collectWithOptionalSteps is called with the view model as its dispatch receiver
        with(viewModel) {
            viewModel.withProgress { viewModel.longTermMemoriesUseCase.createPost(historyIds) }
                .collectWithOptionalSteps(
                    onSuccess = { result ->
                        viewModel.isDeleted = true
                        viewModel.sendEvent(BaseViewModel.Event.Back)
                    },
                    onFailure = { error ->
                        viewModel.sendEvent(
                            BaseViewModel.Event.BelviViaAlertDialog(
                                BelviViaAlertDialogModel(
                                    titleRes = 2131952014,
                                    messageRes = 2131952835
                                )
                            )
                        )
                    },
                    onIoError = {
                        viewModel.sendEvent(BaseViewModel.Event.DisconnectEvent.Disconnect(false))
                    }
                )
        }
    }
}
