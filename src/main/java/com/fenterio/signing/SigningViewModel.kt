/*
 * Looks up the app's review status and publishes the outcome as a CheckIsLive event for
 * SigningActivity. It also holds the welcome-offer flag that the activity sets on sign-in and
 * reads when it builds the tutorial.
 */
package com.fenterio.signing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.chatbot.flow.createEventFlow
import app.chatbot.flow.asEventFlow
import kotlinx.coroutines.flow.asStateFlow
import app.usecase.AppUseCase
import com.fenterio.core.model.common.AppReviewStatus
import com.fenterio.common.component.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class SigningViewModel(savedStateHandle: SavedStateHandle, val useCase: AppUseCase) : BaseViewModel(null) {
    sealed class State {
        data class CheckIsLive(val isLive: Boolean) : State()
    }

    val settings = createEventFlow<State>()
    val settingsFlow = settings.asEventFlow()
    /**
     * Mutable and public so the activity can write it; readers use offerWelcomeProduct.
     */
    val offerWelcomeProductState = MutableStateFlow(false)
    val offerWelcomeProduct = offerWelcomeProductState.asStateFlow()

    fun findAppReviewStatus(packageName: String) {
        viewModelScope.launch {
            withProgress {
                // Each emitted status becomes CheckIsLive(isLive). A failure sends
                // CheckIsLive(false), so the activity still gets an event and finishes instead of
                // waiting.
                useCase.findAppReviewStatus(packageName).collectWithOptionalLambdas(
                    onNext = { reviewStatus ->
                        val state = State.CheckIsLive((reviewStatus as AppReviewStatus).isLive)
                        launchWithInput(settings, state)
                    },
                    onFailure = {
                        launchWithInput(settings, State.CheckIsLive(false))
                    }
                )
            }
        }
    }
}
