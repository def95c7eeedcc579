/*
 * Counts down to the expiry of the Shampoo held in saved state and publishes the remaining time
 * through balance as formatted SuperShampooTimerState values. refreshShampoo runs one countdown at
 * a time: while refreshJob is active, another call does nothing. When the timer finishes, the
 * state goes back to a default SuperShampooTimerState.
 */
package app.shampoo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.extension.getOrCreateStateFlow
import app.extension.parseOrNull
import app.chatbot.model2.SuperShampooTimerState
import org.joda.time.Duration
import org.joda.time.DateTime
import clock.Timer as CountdownTimer
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.common.Shampoo
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SuperShampooRefillAlertViewModel(
    savedStateHandle: SavedStateHandle,
    val timer: CountdownTimer
) : BaseViewModel(null) {

    val shampooFlow: StateFlow<Shampoo?> = savedStateHandle.getOrCreateStateFlow("Shampoo")

    val balanceState = MutableStateFlow(SuperShampooTimerState())
    @JvmField val balance = balanceState.asStateFlow()

    var refreshJob: Job? = null

    fun refreshShampoo() {
        if (refreshJob?.isActive != true) {
            refreshJob = viewModelScope.launch {
                // seconds left until the shampoo expires
                val refreshAt = Duration(DateTime(), parseOrNull(shampooFlow.value?.expireAt)).millis / 1000L
                timer.start(
                    refreshAt,
                    { seconds ->
                        balanceState.value = SuperShampooTimerState(
                            "%02d:%02d:%02d:%02d".format(seconds / 86400, seconds / 3600 % 24, seconds / 60 % 60, seconds % 60)
                        )
                    },
                    { balanceState.value = SuperShampooTimerState() }
                )
            }
        }
    }
}
