/*
 * Shows an alert dialog when the like request gets a server error, choosing the dialog title from
 * the status code.
 */
package chatbot.universe.detail

import com.fenterio.R
import com.fenterio.common.component.BaseViewModel.Event
import com.fenterio.domain.ServerError
import fenterio.dialog.BelviViaAlertDialogModel
import kotlinx.coroutines.flow.FlowCollector

internal class LikeServerErrorCollector(
  private val viewModel: ChatBotUniverseDetailViewModel
) : FlowCollector<ServerError> {

  override suspend fun emit(value: ServerError) = with(viewModel) {
    // 404 gives the not-found text; any other status, e.g. 500, gives the connect-fail text.
    val message = if (value.statusCode == 404) R.string.error_bubble_not_found
    else R.string.error_bubble_connect_fail
    sendEvent(Event.BelviViaAlertDialog(BelviViaAlertDialogModel(titleRes = message)))
  }
}
