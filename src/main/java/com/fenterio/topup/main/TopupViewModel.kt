/*
 * Holds the top-up screen's state: a buffered event channel exposed as a flow, an input-enabled
 * flag that starts at true with a read-only view, and a nullable topup type flow that starts at
 * null. sendEvent enqueues events from viewModelScope, so callers never suspend.
 */
package com.fenterio.topup.main

import androidx.lifecycle.viewModelScope
import app.usecase.ProfileUseCase
import com.fenterio.common.component.BaseViewModel
import com.fenterio.common.model.TopupType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TopupViewModel @Inject constructor(
    private val editProfileUseCase: ProfileUseCase,
) : BaseViewModel(null) {

    /**
     * With BUFFERED capacity, sends queue up when no one is collecting, and receiveAsFlow hands
     * each event to only one collector.
     */
    private val eventChannel = Channel<ViewEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    // For the viewPager input blocking.
    val inputEnabledState = MutableStateFlow(true)
    /**
     * Exposes the read-only flow as a public field rather than through a getter.
     */
    @JvmField val inputEnabledFlow = inputEnabledState.asStateFlow()

    private val topupTypeState = MutableStateFlow<TopupType?>(null)
    val topupTypeFlow = topupTypeState.asStateFlow()

    fun sendEvent(event: ViewEvent.InputEvent) {
        viewModelScope.launch { eventChannel.send(event) }
    }

    sealed interface ViewEvent {
        /**
         * Declared as an InputEvent so it can be passed through sendEvent.
         */
        data class GoTopupTab(val topupType: TopupType) : InputEvent

        sealed interface InputEvent : ViewEvent {
            data object UserInputDisabled : InputEvent
            data object UserInputEnabled : InputEvent
        }
    }
}
