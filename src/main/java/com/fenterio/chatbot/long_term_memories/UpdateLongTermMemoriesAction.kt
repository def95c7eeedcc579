/*
 * Sends the memory id and content held in the view model's UI state to the long-term memories
 * update use case, then routes each kind of result from that flow to its own small FlowCollector.
 * A success calls onMemoryCreated, a server error shows a fixed system error dialog, a list of
 * strings asks the screen to validate all inputs, and an IOException sends a disconnect event.
 * Each collector holds only the view model and keeps no other state.
 */
package com.fenterio.chatbot.long_term_memories

import com.fenterio.R

import androidx.lifecycle.viewModelScope
import com.fenterio.common.component.BaseViewModel
import com.fenterio.domain.ServerError
import fenterio.dialog.BelviViaAlertDialogModel
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class UpdateLongTermMemoriesAction(private val viewModel: LongTermMemoriesViewModel) {

    suspend operator fun invoke() {
        // A missing id becomes an empty string, so the update is still called with a non-null id.
        val id = viewModel.uiState.value.id.orEmpty()
        val link = viewModel.uiState.value.content
        // with(viewModel) brings the view model's members, such as longTermMemoriesUseCase, into
        // scope for the call below.
        with(viewModel) {
            // The fourth and sixth handlers keep their default values.
            longTermMemoriesUseCase.updateLongTermMemories(id, link).collectWithOptionalSteps(
                SuccessCollector(viewModel),
                ServerErrorCollector(viewModel),
                MemoriesUpdatedCollector(viewModel),
                onIoError = IoErrorCollector(viewModel)
            )
        }
    }

    private class SuccessCollector(private val viewModel: LongTermMemoriesViewModel) :
        FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            viewModel.onMemoryCreated()
        }
    }

    private class ServerErrorCollector(private val viewModel: LongTermMemoriesViewModel) :
        FlowCollector<ServerError> {
        /**
         * The error's contents are not read, so every server error shows the same non-cancelable
         * dialog.
         */
        override suspend fun emit(value: ServerError) {
            viewModel.sendEvent(
                BaseViewModel.Event.BelviViaAlertDialog(
                    BelviViaAlertDialogModel(
                        titleRes = R.string.TEXT_SYSTEM_ERROR,
                        messageRes = 2131952835,
                        isCancelable = false
                    )
                )
            )
        }
    }

    private class MemoriesUpdatedCollector(private val viewModel: LongTermMemoriesViewModel) :
        FlowCollector<List<String>> {
        /**
         * The list's contents are ignored, and any emission triggers ValidateAllInputs.
         */
        override suspend fun emit(value: List<String>) {
            val event = LongTermMemoriesViewModel.UiEvent.ValidateAllInputs
            // Launched in viewModelScope rather than awaited, so the flow's collection does not
            // wait for emitEvent to finish.
            viewModel.viewModelScope.launch { viewModel.emitEvent(event) }
        }
    }

    private class IoErrorCollector(private val viewModel: LongTermMemoriesViewModel) :
        FlowCollector<IOException> {
        /**
         * The exception itself is dropped, and every IO failure maps to Disconnect(false).
         */
        override suspend fun emit(value: IOException) {
            viewModel.sendEvent(BaseViewModel.Event.DisconnectEvent.Disconnect(false))
        }
    }
}
