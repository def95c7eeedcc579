package com.fenterio.signing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.chatbot.flow.createEventFlow
import app.chatbot.flow.toSharedFlow
import app.observable.toObservable
import app.usecase.AppUseCase
import com.fenterio.common.component.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class SigningViewModel(savedStateHandle: SavedStateHandle, val useCase: AppUseCase) : BaseViewModel(null) {
    sealed class State {
        data class CheckIsLive(val isLive: Boolean) : State()
    }

    /**
     * Carries one-off review results to the activity, which collects them through settingsFlow.
     */
    val settings = createEventFlow<State>()
    val settingsFlow = settings.toSharedFlow()
    /**
     * Starts false and is set by the activity after sign-in. It is read when the tutorial input is
     * built.
     */
    val offerWelcomeProductState = MutableStateFlow(false)
    val offerWelcomeProduct = offerWelcomeProductState.toObservable()

    fun findAppReviewStatus(packageName: String) {
        viewModelScope.launch {
            launchWithProgress {
                // A failed lookup is reported as not live, so the activity still gets a state and
                // finishes instead of waiting.
                collectLifecycle(
                    useCase.findAppReviewStatus(packageName),
                    block = { reviewStatus ->
                        val state = State.CheckIsLive(reviewStatus.isLive())
                        launchWithInput(settings, state)
                    },
                    onError = {
                        launchWithInput(settings, State.CheckIsLive(false))
                    }
                )
            }
        }
    }
}
