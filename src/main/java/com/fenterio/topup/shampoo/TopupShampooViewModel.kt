/*
 * Holds the top-up screen's shampoo data as state flows and sends one-off navigation events
 * through a buffered channel. fetchShampoo collects the shampoo plan flow after a delay. It passes
 * each result to ShampooFetchResultHandler and each failure to ActionDispatcher, which work on
 * this view model. refreshShampoo launches that collection in viewModelScope and keeps it in
 * refreshJob, so only one refresh is started at a time. The countdown callbacks write the super
 * shampoo's remaining time into balanceState.
 */
package com.fenterio.topup.shampoo

import clock.Ticker
import clock.Timer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.common.RefillThreshold
import app.read.scroll.ActionDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onStart
import app.shampoo.ShampooFetchResultHandler
import app.chatbot.model2.ShampooTimerState
import app.chatbot.model2.SuperShampooTimerState
import app.bundle2.DisplayOrderType
import app.bundle2.LoadStatus
import app.bundle2.ShampooUiState
import app.usecase.ShampooUseCase

class TopupShampooViewModel(
    savedStateHandle: SavedStateHandle,
    private val shampooUseCase: ShampooUseCase,
    val chargeTicker: Ticker,
    val expiryTimer: Timer
) : BaseViewModel(null) {
    /**
     * This is the launched fetch. refreshShampoo checks it to skip overlapping refreshes, and
     * fetchShampoo cancels it.
     */
    private var refreshJob: Job? = null

    sealed interface TopupEvent {
        data object GoTopupPaidTab: TopupEvent
    }

    /**
     * Because the channel is read with receiveAsFlow, each event reaches only one collector, and
     * events sent before collection starts wait in the buffer.
     */
    val eventChannel = Channel<TopupEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    val shampooState = MutableStateFlow(ShampooTimerState())
    val shampooFlow = shampooState.asStateFlow()

    private val balanceState = MutableStateFlow(SuperShampooTimerState())
    val balanceFlow = balanceState.asStateFlow()

    /**
     * These placeholders keep the refill section in its loading state until the first plan result
     * replaces them.
     */
    val refillState = MutableStateFlow(
        ShampooUiState(
            shampooType = DisplayOrderType.LOADING,
            shampooWithGaugeType = LoadStatus.LOADING,
            maxGage = 999,
            remainGage = 999,
            percentage = "",
            refillThresHold = RefillThreshold(0, "")
        )
    )
    val refillFlow = refillState.asStateFlow()

    init {
        MutableStateFlow(null)
    }
    
    /**
     * Cancels any earlier launched refresh, waits initialDelay, then suspends for as long as the
     * plan flow keeps emitting.
     */
    suspend fun fetchShampoo(initialDelay: Long) {
        refreshJob?.cancel()

        shampooUseCase.observeShampooPlan().onStart { delay(initialDelay) }
            .collectWithOptionalLambdas(
                onNext = { ShampooFetchResultHandler(this)(it) },
                onFailure = { ActionDispatcher(this, 2)(it) }
            )
    }


    /** The refill countdown reached the full refill: the old times are cleared and the plan read again. */
    fun onClearOldState() {
        shampooState.value = ShampooTimerState()
        refreshShampoo()
    }

    /** One second of the super shampoo's time left, shown as "dd:HH:mm:ss". */
    fun onTimerTick(seconds: Long) {
        balanceState.value = SuperShampooTimerState(
            "%02d:%02d:%02d:%02d".format(seconds / 86400, seconds / 3600 % 24, seconds / 60 % 60, seconds % 60)
        )
    }

    /** The super shampoo expired: its time shows zero until the plan is read again. */
    fun onTimerComplete() {
        balanceState.value = SuperShampooTimerState()
    }

    fun refreshShampoo() {
        // A refresh that is still collecting is left running instead of being restarted.
        if (refreshJob?.isActive == true) return
        
        refreshJob = viewModelScope.launch {
            // Manual refreshes load the plan immediately, with no initial delay.
            fetchShampoo(0L)
        }
    }
}
