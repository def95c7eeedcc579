/*
 * Applies one fetched Shampoo result to TopupShampooViewModel. It may send a completion dialog
 * event, then sets the refill state, then starts a charge ticker that keeps writing shampooState.
 * Last, it starts an expiry countdown. Both timers are started on every call with values taken
 * from that call's result.
 */
package app.shampoo

import app.bundle2.ShampooUiState
import app.extension.parseDateTime as parseOrNull
import fenterio.dialog.BelviViaAlertDialogModel
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.common.Shampoo
import com.fenterio.topup.shampoo.TopupShampooViewModel
import org.joda.time.DateTime
import org.joda.time.Duration
import com.fenterio.R

class ShampooFetchResultHandler(
    private val viewModel: TopupShampooViewModel
) {
    suspend operator fun invoke(result: Shampoo) {

        // Comparing with true treats a null flag like false, so no dialog is sent.
        if (result.isShowCompleteDialog == true) {
            val dialog = BelviViaAlertDialogModel(
                titleRes = R.string.title_dialog_watering_done,
                messageRes = R.string.title_des_dialog_watering_done,
                positiveTitleRes = R.string.text_order_now
            )
            viewModel.sendEvent(BaseViewModel.Event.BelviViaAlertDialog(dialog))
        }
        val shampooState = ShampooUiState.Factory.fromShampoo(result)
        viewModel.refillState.value = shampooState

        // On each tick the callback reads the current shampooFlow value and writes a copy into
        // shampooState. The copy holds the ticker's next and full values plus this result's
        // percentage as text. onClearOldState is passed as the second callback.
        viewModel.chargeTicker.start(
            result.nextCharge, result.fullCharge,
            { next, full ->
                val currentState = viewModel.shampooFlow.value
                val updatedState = currentState.copy(next, full, result.percentage.toString())
                viewModel.shampooState.value = updatedState
            },
            viewModel::onClearOldState
        )

        // Time left until the shampoo expires, from now
        val durationMillis = Duration(
            DateTime(), result.expireAt.parseOrNull()
        ).millis
        // Integer division drops the remainder, so 90_999 ms becomes 90 s. An expiry already in
        // the past gives a negative count.
        val durationSeconds = durationMillis / 1000L
        // The expiry timer takes whole seconds, not milliseconds.
        viewModel.expiryTimer.start(
            durationSeconds, viewModel::onTimerTick, viewModel::onTimerComplete
        )
    }
}
