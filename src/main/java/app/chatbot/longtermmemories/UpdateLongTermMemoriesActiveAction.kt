/*
 * Sends an update for the memory with the given id and handles the result with three collectors.
 * On success it sets isActiveUpdated on the view model and sends a Back event. A server error
 * shows an alert dialog with the common error title and the memory work error message. An I/O
 * error sends a disconnect event with isGoBack set to false.
 */
package app.chatbot.longtermmemories

import com.fenterio.R
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesHistoriesViewModel
import com.fenterio.common.component.BaseViewModel
import com.fenterio.domain.ServerError
import fenterio.dialog.BelviViaAlertDialogModel
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateLongTermMemoriesActiveAction(
    private val viewModel: LongTermMemoriesHistoriesViewModel,
    private val memoriesId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            viewModel.longTermMemoriesUseCase.updatePost(id = memoriesId).collectWithOptionalSteps(
                onSuccess = ActiveUpdateSuccessCollector(viewModel),
                onServerError = ActiveUpdateErrorCollector(viewModel),
                onIoError = ActiveUpdateIoErrorCollector(viewModel),
            )
        }
    }

    private class ActiveUpdateSuccessCollector(
        private val viewModel: LongTermMemoriesHistoriesViewModel,
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // The flag is set before Back is sent, so it is already true when the Back event is
            // handled.
            viewModel.isActiveUpdated = true

            viewModel.sendEvent(BaseViewModel.Event.Back)
        }
    }

    private class ActiveUpdateErrorCollector(
        private val viewModel: LongTermMemoriesHistoriesViewModel,
    ) : FlowCollector<ServerError> {
        override suspend fun emit(value: ServerError) {
            // The dialog uses only fixed string resources, so the server error's own details are
            // not shown.
            viewModel.sendEvent(
                BaseViewModel.Event.BelviViaAlertDialog(
                    belviViaAlertDialogModel = BelviViaAlertDialogModel(
                        titleRes = R.string.common_error,
                        messageRes = R.string.notice_ltm_work_error_msg
                    )
                )
            )
        }
    }

    private class ActiveUpdateIoErrorCollector(
        private val viewModel: LongTermMemoriesHistoriesViewModel,
    ) : FlowCollector<IOException> {
        override suspend fun emit(value: IOException) {
            // Unlike the state loader, this disconnect event does not ask to go back.
            viewModel.sendEvent(BaseViewModel.Event.DisconnectEvent.Disconnect(isGoBack = false))
        }
    }
}
