/*
 * Pages tag search results for tagName through createTagsUseCase. Each page is turned into chips
 * for a paging list. Every mapped page also publishes its total record count into the view model's
 * errorState flow.
 */
package app.chatbot

import app.chatbot.flow.BasePagingSource
import app.chatbot.tags.ChatItem
import androidx.paging.PagingSource
import com.fenterio.core.model.common.ListResult
import com.fenterio.data.request.create_chatbot_assets.SearchTags
import kotlinx.coroutines.flow.MutableStateFlow

class SearchTagsPagingSource(
    private val viewModel: BaseInfoViewModel,
    private val tagName: String,
) : BasePagingSource<SearchTags, ChatItem>() {

    /**
     * This is the same MutableStateFlow instance as viewModel.errorState, so emitting here
     * overwrites that shared state.
     */
    private val totalRecords: MutableStateFlow<Int> = viewModel.errorState

    /**
     * Requests 25 tags per page, with the adult flag taken from hasEmail. getOrThrow turns a
     * failed result into an exception raised from fetchPage.
     */
    override suspend fun fetchPage(params: PagingSource.LoadParams<Int>): ListResult<SearchTags> {
        val page = getPageIndex(params)
        val hasEmail = viewModel.hasEmail()
        return viewModel.createTagsUseCase.searchTags(
            select = null,
            page = page,
            limit = 25,
            order = null,
            name = tagName,
            adult = hasEmail,
        ).getOrThrow()
    }

    override suspend fun mapItems(result: ListResult<SearchTags>, isInitial: Boolean): List<ChatItem> {
        totalRecords.emit(result.totalRecords)

        val items = mutableListOf<ChatItem>()
        // Only the first load starts with an AddItem for the typed tagName; later pages contain
        // only TagChip items.
        if (isInitial) {
            items.add(ChatItem.AddItem(tagName))
        }

        // map is used only for its side effect of appending one TagChip per tag, in server order.
        result.data.map { tag ->
            items.add(
                ChatItem.TagChip(
                    itemId = tag.id,
                    itemName = tag.name,
                ),
            )
        }
        return items.toList()
    }
}
