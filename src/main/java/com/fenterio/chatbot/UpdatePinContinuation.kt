/*
 * Saves a pin for the current chat and handles the result through four collectors. updatePin reads
 * the chat id and historyNil once, picks updateCyreRel or updateCyreRelPostHistory from that flag,
 * and hands the flow to collectWithOptionalSteps. Success does nothing, and a missing trigger
 * image clears the cyreRel state and refetches trigger images. Other failures post error or
 * disconnect events without navigating back.
 */
package com.fenterio.chatbot

import com.fenterio.R
import androidx.lifecycle.viewModelScope
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.chatbot.flow.SnackBarType
import java.io.IOException

internal object UpdatePinContinuation {
    private object NoOpCollector : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            // No operation needed for successful pin update
        }
    }
    
    /**
     * Keeps the chat id captured by updatePin, so the refetch targets the same chat; server error
     * codes other than NOT_EXIST_TRIGGER_IMAGE are ignored.
     */
    private class ErrorCollector(
        private val viewModel: ChatBotViewModel,
        private val personaChatId: String
    ) : FlowCollector<ServerError> {
        override suspend fun emit(value: ServerError) {
            if (value.errorCode == ErrorCode.NOT_EXIST_TRIGGER_IMAGE) {
                // historyNil is read again at error time, so the snackbar follows its current
                // value rather than the one updatePin used.
                if (viewModel.historyNil.value) {
                    viewModel.sendEvent(
                        BaseViewModel.Event.ShowSnackBar(null, R.string.set_pin_4, SnackBarType.INFO)
                    )
                }
                // The selection, enabled flag, cyreRel and trigger image list are cleared before
                // the refetch, so the old values are gone while it runs.
                viewModel.selectedCyreRel = null
                viewModel.cyreRelEnabled.value = false
                viewModel.cyreRel.value = null
                viewModel.triggerImages.value = emptyList()
                
                val personaId = viewModel.persona.value?.id
                // The fetch runs in its own viewModelScope coroutine, so emit returns without
                // waiting for it; personaId is null when no persona is loaded.
                viewModel.viewModelScope.launch {
                    viewModel.fetchTriggerImages(personaChatId, personaId)
                }
            }
        }
    }

    private class FailureCollector(
        private val viewModel: ChatBotViewModel
    ) : FlowCollector<Throwable> {
        override suspend fun emit(value: Throwable) {
            viewModel.sendEvent(BaseViewModel.Event.UnknownError(shouldNavigateBack = false))
        }
    }

    private class IoErrorCollector(
        private val viewModel: ChatBotViewModel
    ) : FlowCollector<IOException> {
        override suspend fun emit(value: IOException) {
            viewModel.emitEvent(ChatBotViewModel.Event.ConnectionEvent.Disconnect(shouldNavigateBack = false))
        }
    }

    suspend fun ChatBotViewModel.updatePin(pin: String) {
        val personaChatId = currentPersonaChatId.value
        val isHistoryNil = historyNil.value

        // With history, updateCyreRel is used; with no history,
        // updateCyreRelPostHistory.
        val flow = if (!isHistoryNil) {
            personaChatRepository.updateCyreRel(id = personaChatId, pin)
        } else {
            personaChatRepository.updateCyreRelPostHistory(id = personaChatId, pin)
        }

        collectWithOptionalSteps(
            flow,
            onSuccess = NoOpCollector,
            onServerError = ErrorCollector(this, personaChatId),
            onFailure = FailureCollector(this),
            onIoError = IoErrorCollector(this)
        )
    }
}
