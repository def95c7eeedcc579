/*
 * Loads bookmarked universes in pages of 24, always in bookmark-creation order, through the
 * bookmarks view model's universe use case. The first page publishes its total as a TotalRecords
 * tagged UNIVERSE. Each universe becomes a BrowseItem.UniverseItem that also carries hasWorldBook.
 */
package app.my.library

import androidx.paging.PagingSource.LoadParams
import app.chat.message.BrowseItem
import app.chatbot.flow.BasePagingSource
import sorting.SortOrder
import app.chatbot.tags.AssetsType
import com.fenterio.common.model.TotalRecords
import com.fenterio.core.model.common.ListResult
import com.fenterio.core.model.common.Universe
import java.math.BigInteger

/** 북마크한 세계관 목록 * */
class UniversePageSource(
    private val viewModel: MyBookmarksViewModel,
) : BasePagingSource<Universe, BrowseItem>() {

    override suspend fun fetchPage(params: LoadParams<Int>): ListResult<Universe> {
        val onestoreBillingCheckFlag = viewModel.oneStoreBillingFlag
        val sortBy = SortOrder.BOOKMARKS_CREATE_AT
        val page = getPageIndex(params)
        return viewModel.universeUseCase.fetchPersonaList(onestoreBillingCheckFlag, true, sortBy, page, 24).getOrThrow()
    }

    override suspend fun mapItems(
        result: ListResult<Universe>,
        isFirstPage: Boolean,
    ): List<BrowseItem> {
        // Only the first page sets the total. It shares totalRecordsState with the scene source,
        // so whichever first page lands last stays.
        if (isFirstPage) {
            viewModel.totalRecordsState.value =
                TotalRecords(totalRecords = result.totalRecords, totalType = AssetsType.UNIVERSE)
        }

        return result.data.map {
            // Missing tags become an empty list and a missing like count becomes zero. The writer
            // name is null when the universe has no user.
            BrowseItem.UniverseItem(
                it.id,
                it.name,
                it.introduction,
                it.isAdult,
                it.coverImages,
                it.tags ?: emptyList(),
                it.numBubbles,
                it.user?.writername,
                null,
                it.status,
                it.statistics?.numLikes ?: BigInteger.ZERO,
                it.hasWorldBook,
            )
        }
    }
}
