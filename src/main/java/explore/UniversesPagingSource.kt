/*
 * Loads pages of universes for the explore list and maps them to universe browse items. Each load
 * reads the sort order, the filter's explore order and the adult filter from the shared view
 * model. mapItems stores the total record count in totalCount, replacing any value another source
 * wrote there.
 */
package explore

import app.chat.message.BrowseItem
import com.fenterio.core.model.common.ListResult
import com.fenterio.core.model.common.Universe
import app.chatbot.flow.BasePagingSource
import java.math.BigInteger

class UniversesPagingSource(
    private val viewModel: ExplorePageViewModel
): BasePagingSource<Universe, BrowseItem>() {

    override suspend fun fetchPage(params: LoadParams<Int>): ListResult<Universe> {
        val pageIndex = getPageIndex(params)
        val pageSize = 24
        val sort = viewModel.sortOrderFlow.value.name
        val setting = viewModel.filterFlow.value
        // Passed through as is, so it may be null, unlike the empty-string fallback in the scene
        // source.
        val exploreOrder = setting?.exploreOrder?.value
        val activeFlag = viewModel.getAdultFilter()

        // The call already returns a Result, so no cast is needed before getOrThrow rethrows a
        // failure.
        return viewModel.universeUseCase.fetchSceneReviewReply(
            activeFlag,
            pageIndex,
            pageSize,
            sort,
            exploreOrder
        ).getOrThrow()
    }

    override suspend fun mapItems(
        response: ListResult<Universe>,
        isFirstPage: Boolean
    ): List<BrowseItem> {
        val totalRecords = response.totalRecords
        // Overwritten on each mapped page, so it holds the count from the latest response.
        viewModel.totalCount.value = totalRecords

        return response.data.map {
            // Null tags become an empty list, a missing writer an empty name, missing statistics
            // zero likes; number is always null.
            BrowseItem.UniverseItem(
                id = it.id,
                name = it.name,
                introduction = it.introduction,
                coverImages = it.coverImages,
                tags = it.tags ?: emptyList(),
                numBubbles = it.numBubbles,
                writerName = it.user?.writername ?: "",
                status = it.status,
                numLikes = it.statistics?.numLikes ?: BigInteger.ZERO,
                hasWorldBook = it.hasWorldBook,
                isAdult = it.isAdult,
                number = null
            )
        }

    }
}
