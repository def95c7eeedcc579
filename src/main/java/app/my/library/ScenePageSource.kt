/*
 * Loads bookmarked scenes in pages of 24, always in bookmark-creation order, through the bookmarks
 * view model's scene use case. The first page publishes its total as a TotalRecords tagged SCENE.
 * Each scene becomes a BrowseItem.SceneItem.
 */
package app.my.library

import androidx.paging.PagingSource.LoadParams
import app.chat.message.BrowseItem
import app.chatbot.flow.BasePagingSource
import sorting.SortOrder
import app.chatbot.tags.AssetsType
import com.fenterio.common.model.TotalRecords
import com.fenterio.core.model.common.ListResult
import com.fenterio.core.model.common.Scene
import java.math.BigInteger

/** 북마크한 장면 목록 * */
class ScenePageSource(
    private val viewModel: MyBookmarksViewModel,
) : BasePagingSource<Scene, BrowseItem>() {

    override suspend fun fetchPage(params: LoadParams<Int>): ListResult<Scene> {
        val onestoreBillingCheckFlag = viewModel.oneStoreBillingFlag
        val sortBy = SortOrder.BOOKMARKS_CREATE_AT
        // The page index from the paging params goes to the use case with a fixed page size of 24.
        val page = getPageIndex(params)
        return viewModel.sceneUseCase.findUniverseList(onestoreBillingCheckFlag, true, sortBy, page, 24).getOrThrow()
    }

    override suspend fun mapItems(
        result: ListResult<Scene>,
        isFirstPage: Boolean,
    ): List<BrowseItem> {
        // Only the first page sets the total, so later pages leave it alone. It replaces whatever
        // count the universe source left.
        if (isFirstPage) {
            viewModel.totalRecordsState.value =
                TotalRecords(totalRecords = result.totalRecords, totalType = AssetsType.SCENE)
        }

        return result.data.map {
            // Missing tags become an empty list, and a missing like count becomes zero.
            BrowseItem.SceneItem(
                it.id,
                it.isAdult,
                it.name,
                it.place,
                it.timeFrame,
                it.coverImages,
                it.tags ?: emptyList(),
                it.numBubbles,
                it.user?.writername,
                null,
                it.status,
                it.statistics?.numLikes ?: BigInteger.ZERO,
            )
        }
    }
}
