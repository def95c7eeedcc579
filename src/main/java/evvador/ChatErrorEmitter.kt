/*
 * Turns each ServerError collected from a flow into one fixed alert dialog event on the picker
 * view model. The error value is never read, so every server error shows the same title and
 * message.
 */
package evvador

import com.fenterio.R
import com.fenterio.common.component.BaseViewModel
import com.fenterio.common.picker.EvvaDorViewModel
import com.fenterio.domain.ServerError
import fenterio.dialog.BelviViaAlertDialogModel
import kotlinx.coroutines.flow.FlowCollector

class ChatErrorEmitter(private val viewModel: EvvaDorViewModel): FlowCollector<ServerError> {
    override suspend fun emit(value: ServerError) {
        val message = BelviViaAlertDialogModel(
            titleRes = R.string.dlg_common_nego_title,
            messageRes = R.string.dlg_error_no_message
        )
        viewModel.sendEvent(BaseViewModel.Event.BelviViaAlertDialog(message))
    }
}
