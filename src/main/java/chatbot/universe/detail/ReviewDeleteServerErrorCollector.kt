/*
 * Shows the error_bubble_delete alert on any server error while deleting a review; unlike the like
 * handler, the status code is ignored.
 */
package chatbot.universe.detail

import com.fenterio.R
import com.fenterio.common.component.BaseViewModel.Event
import com.fenterio.domain.ServerError
import fenterio.dialog.BelviViaAlertDialogModel
import kotlinx.coroutines.flow.FlowCollector

internal class ReviewDeleteServerErrorCollector(
  private val viewModel: ChatBotUniverseDetailViewModel
) : FlowCollector<ServerError> {

  override suspend fun emit(value: ServerError) = with(viewModel) {
    sendEvent(Event.BelviViaAlertDialog(BelviViaAlertDialogModel(titleRes = R.string.error_bubble_delete)))
  }
}
