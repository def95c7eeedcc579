package chatbot.search

import androidx.paging.PagingData
import app.catalog.items.ContentItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import paging.pagingFlow

/**
 * The results of one search on the search page at [page] (0 scenes, 1 characters, 2 universes, the
 * order of ChatBotSearchViewModel.resultsFlow); no page yet gives an empty list. [adultFilter] null
 * leaves adult content in, false leaves it out.
 */
fun ChatBotSearchViewModel.searchPage(
    query: String?,
    page: Int?,
    adultFilter: Boolean?,
): Flow<PagingData<ContentItem>> = when (page) {
    0 -> pagingFlow { ScenePageSource(this, query, adultFilter) }
    1 -> pagingFlow { CharacterPageSource(this, query, adultFilter) }
    2 -> pagingFlow { UniversePagingSource(this, query.orEmpty(), adultFilter) }
    else -> flowOf(PagingData.empty())
}
