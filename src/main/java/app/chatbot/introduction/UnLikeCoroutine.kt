/*
 * Sends an unlike request for the current universe and hands each outcome to one collector.
 * Success updates the counter and then clears the loading flag. A server error shows an alert
 * whose text depends on the status code. Any other failure sends UnknownError, and an I/O error
 * sends a disconnect event. Only the success path calls setLoading(false).
 */
package app.chatbot.introduction

import app.chatbot.detail.ChatBotDetailViewModel
import fenterio.dialog.BelviViaAlertDialogModel
import com.fenterio.R
import com.fenterio.common.component.BaseViewModel
import com.fenterio.domain.ServerError
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

class UnLikeCoroutine(private val viewModel: UniverseIntroductionViewModel) {
  suspend fun unlike() {
    with(viewModel) {
      universeUseCase.unlike(universeId).collectWithOptionalSteps(
        onSuccess = UnLikeSuccessCollector(viewModel),
        onServerError = UnLikeErrorDialogCollector(viewModel),
        onFailure = UnLikeErrorCollector(viewModel),
        onIoError = UnLikeIoErrorCollector(viewModel),
      )
    }
  }

  class UnLikeSuccessCollector(private val viewModel: UniverseIntroductionViewModel) :
    FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
      // The counter is updated before setLoading(false), so loading is cleared only after the
      // count has changed.
      viewModel.updateCounter()
      viewModel.setLoading(false)
    }
  }

  class UnLikeErrorDialogCollector(private val viewModel: UniverseIntroductionViewModel) :
    FlowCollector<ServerError> {
    override suspend fun emit(value: ServerError) {
      // A 404 maps to remove_like_fail_desc2, and every other code, 500 for example, falls back to
      // failed_alert_message.
      val serverMessage = when (value.statusCode) {
        404 -> R.string.remove_like_fail_desc2
        else -> R.string.failed_alert_message
      }
      // Server errors surface as an alert dialog (a base event), while the other failures send
      // view events.
      viewModel.sendEvent(
        BaseViewModel.Event.BelviViaAlertDialog(
          BelviViaAlertDialogModel(messageRes = serverMessage),
        ),
      )
    }
  }

  class UnLikeErrorCollector(private val viewModel: UniverseIntroductionViewModel) :
    FlowCollector<Throwable> {
    override suspend fun emit(value: Throwable) {
      viewModel.sendEvent(ChatBotDetailViewModel.ViewEvent.UnknownError)
    }
  }

  class UnLikeIoErrorCollector(private val viewModel: UniverseIntroductionViewModel) :
    FlowCollector<IOException> {
    override suspend fun emit(value: IOException) {
      viewModel.sendEvent(ChatBotDetailViewModel.ViewEvent.DisconnectEvent.Disconnect(0))
    }
  }
}
