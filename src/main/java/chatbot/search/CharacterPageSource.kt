/*
 * Pages character search results, 24 per page, and maps each record into a character content item.
 * fetchPage sends the keyword, the adult filter and whether the user has an email. mapItems writes
 * the total record count into the view model's pendingSelection, which ScenePageSource writes too.
 */
package chatbot.search

import app.catalog.items.ContentItem
import app.chatbot.flow.BasePagingSource
import com.fenterio.core.model.common.ListResult
import com.fenterio.data.request.search_chatbot.SearchPersonas
import java.math.BigInteger
import androidx.paging.PagingSource
import sorting.SortOrder

class CharacterPageSource(
    val viewModel: ChatBotSearchViewModel,
    val keyword: String?,
    val adultFilter: Boolean?,

) : BasePagingSource<SearchPersonas, ContentItem>() {
    /**
     * Same flow object as the view model's pendingSelection, so both page sources overwrite it.
     */
    val totalRecordsState = viewModel.pendingSelection

    override suspend fun fetchPage(params: PagingSource.LoadParams<Int>): ListResult<SearchPersonas> {
        val page = getPageIndex(params)
        return viewModel.useCase.fetchSceneFeed(
            page, 24,
            keyword = keyword,
            ordering = if (keyword.isNullOrEmpty()) {
                // An if-branch takes the value of its last expression, so a null or empty keyword
                // orders by "-numBubbles"; with a keyword, no ordering is sent.
                SortOrder.CREATED_AT
                "-numBubbles"
            } else {
                null
            },
            adult = adultFilter,
            is_authentication = viewModel.hasEmail()
        ).getOrThrow()
    }

    override suspend fun mapItems(
        result: ListResult<SearchPersonas>,
        isFirstPage: Boolean
    ): List<ContentItem> {
        // Runs for every loaded page, so the flow holds the latest response's total.
        totalRecordsState.value = result.totalRecords
        // Missing bubble and like counts become zero rather than null.
        return result.data.map { item ->
            ContentItem.Character(
                id = item.id,
                name = item.name,
                introduction = item.introduction,
                isAdult = item.adult,
                coverImages = item.coverImageUrlList,
                tags = item.tagList,
                numBubbles = item.numBubbles?.toBigInteger().let { it ?: BigInteger.ZERO },
                writerName = item.writername,
                hasCyreRel = item.replaceHasCyreRelType,
                numLikes = item.numLikes ?: BigInteger.ZERO
            )
        }
    }
}
