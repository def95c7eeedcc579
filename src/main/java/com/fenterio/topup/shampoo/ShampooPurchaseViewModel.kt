/*
 * Holds the state behind the shampoo purchase sheet: the purchase restored from saved state, a
 * balance, the current plan and a buffered channel of one-shot events. fetchShampoo watches the
 * plan and raises a refill alert when little time is left. purchaseShampoo hands the purchase off
 * to PurchaseShampooContinuation. Results reach the sheet only through sendEvent and the events
 * flow.
 */
package com.fenterio.topup.shampoo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.extension.getOrCreateStateFlow
import app.extension.parseDateTime as toDateTime
import app.usecase.BaseUserUseCase
import app.usecase.ShampooUseCase
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.common.Shampoo
import com.fenterio.common.model.ShampooPurchase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.LocalTime

class ShampooPurchaseViewModel(
    savedStateHandle: SavedStateHandle,
    val myUseCase: BaseUserUseCase,
    val shampooUseCase: ShampooUseCase
) : BaseViewModel(null) {

    /**
     * The key matches the argument written by the sheet's withPurchase, because fragment arguments
     * seed this SavedStateHandle.
     */
    @JvmField val shampooPurchase: StateFlow<ShampooPurchase?> = savedStateHandle.getOrCreateStateFlow("ShampooPurchase")
    /**
     * This is public and mutable, so outside code can write the balance; readers use balance
     * instead.
     */
    val mutableBalance = MutableStateFlow<Double?>(null)
    val balance: StateFlow<Double?> = mutableBalance.asStateFlow()
    private val mutableShampoo = MutableStateFlow<Shampoo?>(null)
    val shampoo: StateFlow<Shampoo?> = mutableShampoo.asStateFlow()
    /**
     * BUFFERED lets a send finish with no collector present, and receiveAsFlow delivers each event
     * to one collector once, without replay.
     */
    val eventChannel: Channel<ShampooPurchaseEvent> = Channel(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    fun fetchShampoo(delayMillis: Long) {
        viewModelScope.launch {
            shampooUseCase.observeShampooPlan().onStart { delay(delayMillis) }.collectWithOptionalLambdas(
                { shampoo: Shampoo ->
                    mutableShampoo.value = shampoo
                    // This gives whole seconds until expireAt, negative once the plan has expired;
                    // the division truncates toward zero, so -999 ms becomes 0.
                    val timeRemaining = Duration(DateTime(), shampoo.expireAt.toDateTime()).millis / 1000L
                    // The threshold is a time-of-day string, turned into a number of seconds
                    val timeRemainingThresholdSeconds =
                        shampoo.refillThreshold?.refillRemainDurationThreshold?.let { threshold ->
                            val thresholdTime = LocalTime.parse(threshold)
                            (thresholdTime.hourOfDay * 3600 + thresholdTime.minuteOfHour * 60 + thresholdTime.secondOfMinute).toLong()
                        } ?: 0L
                    // For example, 3000 s left with "01:30:00" (5400 s) sends the alert. With no
                    // threshold the limit is 0, so the alert fires only once the plan is at least
                    // a full second past expiry. The check runs on every emission, so each update
                    // below the limit sends the alert again.
                    if (timeRemaining < timeRemainingThresholdSeconds) {
                        sendEvent(ShampooPurchaseEvent.ShowSuperShampooRefillAlert)
                    }
                },
                null,
                null,
                { },
            )
        }
    }

    fun purchaseShampoo(productId: String?, productName: String?) {
        viewModelScope.launch {
            PurchaseShampooContinuation.execute(productId, this@ShampooPurchaseViewModel, productName.orEmpty())
        }
    }

    fun sendEvent(event: ShampooPurchaseEvent) {
        // Launched so that callers never suspend; the send waits only when the buffer is full.
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    sealed interface ShampooPurchaseEvent {
        data class NotEnoughBalance(val currentBalance: Double, val totalPrice: Double) :
            ShampooPurchaseEvent

        data object NotIdentityVerified : ShampooPurchaseEvent

        data class SuccessPurchase(val shampooPurchaseName: String?) : ShampooPurchaseEvent

        data class FailedPurchase(val shampooPurchaseName: String?) : ShampooPurchaseEvent

        data object ExpiredSuperShampoo : ShampooPurchaseEvent

        data object ShowSuperShampooRefillAlert : ShampooPurchaseEvent
    }
}
