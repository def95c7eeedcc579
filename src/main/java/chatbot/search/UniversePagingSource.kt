/*
 * Loads pages of universe search results for a fixed query and adult filter through the view
 * model's use case, then maps each result to a ContentItem.Universe while publishing the reported
 * total record count back to the view model.
 */
package chatbot.search

import com.fenterio.core.model.common.ListResult
import com.fenterio.data.request.search_chatbot.SearchUniverse
import app.catalog.items.ContentItem
import androidx.paging.PagingSource
import app.chatbot.flow.BasePagingSource
import java.math.BigInteger

class UniversePagingSource(
    private val viewModel: ChatBotSearchViewModel,
    private val query: String,
    private val adultFilter: Boolean?
) : BasePagingSource<SearchUniverse, ContentItem>() {
    /**
     * The view model's pendingSelection serves as the sink for total record counts, emitted once
     * per mapped page.
     */
    private val totalCountFlow = viewModel.pendingSelection

    /**
     * Asks for 24 results per page; a failed result throws from getOrThrow, so the error
     * propagates out of fetchPage.
     */
    override suspend fun fetchPage(params: PagingSource.LoadParams<Int>): ListResult<SearchUniverse> {
        return viewModel.universeUseCase.searchUniverses(
            pageIndex = getPageIndex(params),
            perPage = 24,
            charFilter = adultFilter,
            nsfwMode = viewModel.hasEmail(),
            searchStr = query,
            sortTyp = "-numBubbles"
        ).getOrThrow()
    }

    override suspend fun mapItems(result: ListResult<SearchUniverse>, isRefresh: Boolean): List<ContentItem> {
        val totalRecords = result.totalRecords
        // Emits for every page, refresh or not, so observers see the latest total.
        totalCountFlow.emit(totalRecords)
        // Null bubble and like counts both become BigInteger.ZERO.
        return result.data.map { src ->
            ContentItem.Universe(
                src.id,
                src.name,
                src.introduction,
                src.getAdult(),
                src.getCoverImageUrlList(),
                src.getTagList(),
                src.numBubbles?.toBigInteger() ?: BigInteger.ZERO,
                src.writername,
                src.numLikes ?: BigInteger.ZERO,
                src.getHasWorldBookBoolean()
            )
        }
    }
}
