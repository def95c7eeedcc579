/*
 * Loads pages of scenes for the explore list and maps them to scene browse items. Each load reads
 * the sort order, content type and adult filter from the shared view model. Unlike the persona
 * source, it sends no search hint. mapItems stores the total record count in the view model.
 */
package explore

import app.chat.message.BrowseItem
import com.fenterio.core.model.common.ListResult
import com.fenterio.core.model.common.Scene
import app.extension.isTrue
import app.chatbot.flow.BasePagingSource
import java.math.BigInteger

class ScenesPagingSource(
    private val viewModel: ExplorePageViewModel
): BasePagingSource<Scene, BrowseItem>() {

    override suspend fun fetchPage(params: LoadParams<Int>): ListResult<Scene> {
        val pageIndex = getPageIndex(params)
        val pageSize = 24
        val sort = viewModel.sortOrderFlow.value.name
        val setting = viewModel.filterFlow.value
        // orEmpty sends an empty string rather than null when no filter is set.
        val contentType = setting?.exploreOrder?.value
        val activeFlag = viewModel.getAdultFilter()

        return (viewModel.sceneUseCase.findPersonasTopPage(
            activeFlag,
            pageIndex,
            pageSize,
            sort,
            contentType.orEmpty()
        ) as Result<ListResult<Scene>>).getOrThrow()
    }

    override suspend fun mapItems(
        response: ListResult<Scene>,
        isFirstPage: Boolean
    ): List<BrowseItem> {
        val totalRecords = response.totalRecords
        viewModel.totalCount.value = totalRecords

        return response.data.map {
            // Arguments are positional. A null isAdult becomes false, null tags an empty list, a
            // missing writer an empty name and missing statistics zero likes; the number slot is
            // null.
            BrowseItem.SceneItem(
                it.id,
                it.isAdult.isTrue(),
                it.name,
                it.place,
                it.timeFrame,
                it.coverImages,
                it.tags ?: emptyList(),
                it.numBubbles,
                it.user?.writername ?: "",
                null,
                it.status,
                it.statistics?.numLikes ?: BigInteger.ZERO
            )
        }

    }
}
