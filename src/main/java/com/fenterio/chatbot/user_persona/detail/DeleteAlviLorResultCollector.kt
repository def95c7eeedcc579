/*
 * Turns each delete result into view-model events. A success reports AlviLorSaved, and the two
 * user-missing server codes send base events. Other server errors report FailDelete unless flagged
 * as censorship, and a network timeout reports FailDelete separately.
 */
package com.fenterio.chatbot.user_persona.detail

import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError
import app.extension.isNetworkTimeout
import app.extension.isTrue
import kotlinx.coroutines.flow.FlowCollector

class DeleteAlviLorResultCollector(
    private val viewModel: AlviLorDetailViewModel,
    private val alviLorId: String
) : FlowCollector<Result<Unit>> {
    /**
     * A success carries no exception, so only AlviLorSaved can fire for it.
     */
    override suspend fun emit(value: Result<Unit>) {
        if (value.isSuccess) {
            viewModel.emitEventFlow(AlviLorDetailViewModel.UiEvent.AlviLorSaved)
        }

        value.exceptionOrNull()?.let { error ->
            value.exceptionOrNull()?.let {
                // A non-ServerError gives a null code and falls to else, where the is-check emits
                // nothing, so only the timeout block below can report it.
                when ((it as? ServerError)?.errorCode) {
                    ErrorCode.NON_EXIST_USER -> viewModel.sendEvent(BaseViewModel.Event.NonExistUser);
                    ErrorCode.NON_EXISTENT_USER -> viewModel.sendEvent(BaseViewModel.Event.NonExistentUser);
                    else -> {
                        // A server error flagged as keyword censorship emits no FailDelete here.
                        if (error is ServerError && !error.errorCode?.isKeywordCensorshipDetected.isTrue()) {
                            viewModel.emitEventFlow(AlviLorDetailViewModel.UiEvent.FailDelete)
                        }
                    }
                }
            }
        }

        // Runs apart from the code check above, so a timeout that is not a ServerError still
        // reports FailDelete.
        value.exceptionOrNull()?.let { error ->
            if (error.isNetworkTimeout()) {
                viewModel.emitEventFlow(AlviLorDetailViewModel.UiEvent.FailDelete)
            }
        }
    }
}
