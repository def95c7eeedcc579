/*
 * Loads pages of personas matching a search query for the paging library and turns them into
 * ContentItem.Character entries. fetchPage reads the sort option that SetSortByAction stores in
 * the view model, and mapItems writes each page's total record count back into the view model's
 * totalCountState, so the classes share state through ChatBotPersonaFromCharacterViewModel.
 */
package chatbot.persona

import app.catalog.items.ContentItem
import app.chatbot.flow.BasePagingSource
import com.fenterio.core.model.common.ListResult
import com.fenterio.data.request.search_chatbot.SearchPersonas
import kotlinx.coroutines.flow.MutableStateFlow
import persona.adapter.SortOption
import androidx.paging.PagingSource
import java.math.BigInteger

class CharacterPersonaPagingSource(
    val viewModel: ChatBotPersonaFromCharacterViewModel,
    val query: String,
) : BasePagingSource<SearchPersonas, ContentItem>() {
    val totalCountState: MutableStateFlow<Int?> = viewModel.totalCountState

    override suspend fun fetchPage(params: PagingSource.LoadParams<Int>): ListResult<SearchPersonas> {
        val loadPageIndex: Int = getPageIndex(params)
        val sortBy =
            when (viewModel.pageCache[0] ?: SortOption.Play) {
                SortOption.Play -> null
                SortOption.New -> "-firstPublishedAt"
                SortOption.Favorite -> "-numLikes"
                SortOption.Popularity -> "-numBubbles"
            }
        // Page size is fixed at 24, and getOrThrow turns a failed result into an exception thrown
        // from the load.
        return viewModel.useCase.fetchSceneFeed(
            loadPageIndex,
            24,
            adult = viewModel.oneStoreBillingFlag,
            is_authentication = viewModel.hasEmail(),
            keyword = query,
            ordering = sortBy,
        ).getOrThrow()
    }

    override suspend fun mapItems(
        result: ListResult<SearchPersonas>,
        isFirstPage: Boolean,
    ): List<ContentItem> {
        // Overwritten on every mapped page, so it holds the count from the most recent page.
        totalCountState.value = result.totalRecords
        return result.data.map { searchPersona ->
            ContentItem.Character(
                id = searchPersona.id,
                name = searchPersona.name,
                introduction = searchPersona.introduction,
                isAdult = searchPersona.adult,
                coverImages = searchPersona.coverImageUrlList,
                tags = searchPersona.tagList,
                numBubbles = searchPersona.numBubbles?.toLong()?.let { BigInteger.valueOf(it) } ?: BigInteger.ZERO,
                writerName = searchPersona.writername,
                hasCyreRel = searchPersona.replaceHasCyreRelType,
                numLikes = searchPersona.numLikes ?: BigInteger.ZERO,
            )
        }
    }
}
