/*
 * Looks up one record of memories for the current memory id and enables the histories option only
 * when the total count is positive. A failed lookup leaves the UI state unchanged.
 */
package app.chatbot.longtermmemories

import com.fenterio.chatbot.long_term_memories.LongTermMemoriesViewModel
import kotlinx.coroutines.flow.update
import sorting.SortOrder

internal class FindLongTermMemoriesAction(
    private val viewModel: LongTermMemoriesViewModel,
) {
    suspend operator fun invoke() {
        // Page 1 with size 1 is enough, because only totalRecords is read. A null memory id is
        // sent as an empty string.
        viewModel.longTermMemoriesUseCase.findLongTermMemories(
            page = 1,
            size = 1,
            sortOrder = SortOrder.CREATED_AT,
            memoryId = viewModel.memoryIdState.value.orEmpty()
        ).onSuccess { data ->
            viewModel.mutableUiState.update { it.copy(isHistoriesEnabled = data.totalRecords > 0) }
        }
    }
}
