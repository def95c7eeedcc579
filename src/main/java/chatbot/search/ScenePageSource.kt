/*
 * Pages scene search results, 24 per page, always ordered by "-numBubbles". Each record maps into
 * a scene content item. The response's total goes into the view model's pendingSelection, the same
 * flow CharacterPageSource writes.
 */
package chatbot.search

import app.catalog.items.ContentItem
import app.chatbot.flow.BasePagingSource
import com.fenterio.core.model.common.ListResult
import com.fenterio.data.request.search_chatbot.SearchScene
import java.math.BigInteger
import androidx.paging.PagingSource

class ScenePageSource(
    val viewModel: ChatBotSearchViewModel,
    val keyword: String?,
    val adultFilter: Boolean?,
) : BasePagingSource<SearchScene, ContentItem>() {
    val totalRecordsState = viewModel.pendingSelection

    override suspend fun fetchPage(params: PagingSource.LoadParams<Int>): ListResult<SearchScene> {
        val page = getPageIndex(params)
        // The keyword is passed even when null or empty, and the ordering never depends on it. A
        // failed result throws.
        return viewModel.sceneUseCase.findUniversesPage(
            page, 24, ordering = "-numBubbles",
            adult = adultFilter,
            is_authentication = viewModel.hasEmail(),
            keyword = keyword
        ).getOrThrow()
    }

    override suspend fun mapItems(
        result: ListResult<SearchScene>,
        isFirstPage: Boolean
    ): List<ContentItem> {
        // Runs for every mapped page, so the last loaded page's total wins.
        totalRecordsState.value = result.totalRecords
        // Null bubble and like counts become zero.
        return result.data.map { item ->
            ContentItem.Scene(
                id = item.id,
                name = item.name,
                introduction = item.introduction,
                isAdult = item.adult,
                coverImages = item.coverImageUrlList,
                tags = item.tagList,
                numBubbles = item.numBubbles?.toBigInteger().let { it ?: BigInteger.ZERO },
                writerName = item.writername,
                numLikes = item.numLikes ?: BigInteger.ZERO
            )
        }
    }
}
