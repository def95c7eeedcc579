/*
 * Loads the long-term memory state for the current memory id into the view model's UI state,
 * content flow and content setter. Each identity verification result first sets the auto-save
 * check. The memory stream from loadMemories is then collected again. Because of transformLatest,
 * a newer verification result cancels the stream that is still running. Results go to four private
 * collectors. Success stores the id and the content. A server error clears both and flags whether
 * the memory is missing. Failures and I/O errors send error or disconnect events.
 */
package app.chatbot.longtermmemories

import com.fenterio.chatbot.long_term_memories.LongTermMemoriesViewModel
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.common.long_term_memories.LongTermMemories
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError
import java.io.IOException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

internal class FindLongTermMemoryStateAction(
    private val viewModel: LongTermMemoriesViewModel,
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend operator fun invoke() {
        with(viewModel) {
            viewModel.longTermMemoriesUseCase.identityVerifications(
                memoryId = viewModel.memoryIdState.value.orEmpty()
            ).transformLatest {
                // A failed verification passes null here, so the check state is still set, with
                // null, and is not skipped.
                viewModel.setChecked(it.getOrNull()?.isLTMAutoSave)

                emitAll(viewModel.loadMemories())
            }.collectWithOptionalSteps(
                onSuccess = MemoriesStateSuccessCollector(viewModel),
                onServerError = MemoriesStateErrorCollector(viewModel),
                onFailure = MemoriesStateFailureCollector(viewModel),
                onIoError = MemoriesStateIoErrorCollector(viewModel),
            )
        }
    }

    private class MemoriesStateSuccessCollector(
        private val viewModel: LongTermMemoriesViewModel,
    ) : FlowCollector<LongTermMemories> {
        override suspend fun emit(value: LongTermMemories) {
            viewModel.mutableUiState.update {
                it.copy(id = value.id)
            }
            // Null content is stored as an empty string in mutableContent, while setContent gets
            // the raw value, which may be null.
            viewModel.mutableContent.value = value.content.orEmpty()

            viewModel.setContent(value.content)
        }
    }

    private class MemoriesStateErrorCollector(
        private val viewModel: LongTermMemoriesViewModel,
    ) : FlowCollector<ServerError> {
        override suspend fun emit(value: ServerError) {
            viewModel.mutableUiState.update {
                it.copy(isNotExistLongTermMemory = value.errorCode == ErrorCode.NOT_EXIST_LONG_TERM_MEMORY)
            }
            // The id and the content are reset on every server error, not only when the memory
            // does not exist. This clears values left by an earlier success.
            viewModel.mutableUiState.update {
                it.copy(id = "")
            }
            viewModel.mutableContent.value = ""

            viewModel.setContent("")
        }
    }

    private class MemoriesStateFailureCollector(
        private val viewModel: LongTermMemoriesViewModel,
    ) : FlowCollector<Throwable> {
        override suspend fun emit(value: Throwable) {
            viewModel.sendEvent(BaseViewModel.Event.UnknownError(true))
        }
    }

    private class MemoriesStateIoErrorCollector(
        private val viewModel: LongTermMemoriesViewModel,
    ) : FlowCollector<IOException> {
        override suspend fun emit(value: IOException) {
            // isGoBack is true here, while the active update action passes false.
            viewModel.sendEvent(BaseViewModel.Event.DisconnectEvent.Disconnect(isGoBack = true))
        }
    }
}
