/*
 * Pages long-term memories for the histories screen, 20 per page, in the given sort order, and
 * turns each one into a history item. fetchPage throws the exception of a failed result instead of
 * returning it. mapItems stores the total count only on the first page, so later pages never
 * overwrite it.
 */
package app.chatbot.longtermmemories

import chatlist.ChatListItem
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesHistoriesViewModel
import com.fenterio.core.model.common.ListResult
import com.fenterio.core.model.common.long_term_memories.LongTermMemories
import kotlinx.coroutines.flow.update
import app.chatbot.flow.BasePagingSource
import sorting.SortOrder

class LongTermMemoriesPagingSource(
    private val viewModel: LongTermMemoriesHistoriesViewModel,
    private val sortOrder: SortOrder,
) : BasePagingSource<LongTermMemories, ChatListItem>() {
    override suspend fun fetchPage(params: LoadParams<Int>): ListResult<LongTermMemories> {
        return viewModel.useCase.findLongTermMemories(
            page = params.getPageIndex(),
            size = 20,
            sortOrder = sortOrder,
            memoryId = viewModel.memoryIdState.value.orEmpty()
        ).getOrThrow()
    }

    override suspend fun mapItems(result: ListResult<LongTermMemories>, isFirstPage: Boolean): List<ChatListItem> {
        if (isFirstPage) {
            viewModel.mutableUiState.update {
                it.copy(count = result.totalRecords)
            }
        }

        // Null ids become empty strings. Every item shows at most three lines.
        val memoriesItems = result.data.map { longTermMemories ->
            ChatListItem.HistoryItem(
                id = longTermMemories.id.orEmpty(),
                title = longTermMemories.title,
                content = longTermMemories.content,
                chatId = longTermMemories.chatId,
                isSelected = false,
                maxLines = 3
            )
        }

        // Items are built unselected first. Each one is then flagged when its id equals the view
        // model's selectedId.
        return memoriesItems.map { memoriesItem ->
            memoriesItem.copy(isSelected = memoriesItem.id == viewModel.selectedId)
        }
    }
}
