/*
 * Supplies per-universe statistics to the JalteZa list in pages of 25, converting each record to a
 * ProgressItem named after its universe. The query values come from the view model on every load,
 * so interval, sort or restriction changes apply to the pages fetched after them. Rows carry the
 * parent's total bubble count and the sort in force when they are mapped.
 */
package app.jalteza

import app.chatbot.flow.BasePagingSource
import androidx.paging.PagingSource
import app.progress.ProgressAdapterItem
import com.fenterio.core.model.common.ListResult
import com.fenterio.core.model.common.UniverseTimeSeries

class UniversePagingSource(
    private val viewModel: JalteZaPageViewModel
): BasePagingSource<UniverseTimeSeries, ProgressAdapterItem>() {
    override suspend fun fetchPage(params: PagingSource.LoadParams<Int>): ListResult<UniverseTimeSeries> {
        val period = viewModel.intervalFlow.value.text
        val column = viewModel.sortFlow.value.queryParam()
        val page = getPageIndex(params)
        val applyOneStoreRestriction = viewModel.oneStoreRestrictionFlag
        return viewModel.userUseCase.getUniverseTimeSeries(
            period,
            column,
            page,
            25,
            applyOneStoreRestriction
        ).getOrThrow()
    }

    override suspend fun mapItems(
        listResult: ListResult<UniverseTimeSeries>,
        isRefresh: Boolean
    ): List<ProgressAdapterItem> {
        // Reflects only the most recently mapped page, e.g. 25 for a full page, never the sum
        // across pages.
        viewModel.resultCountState.value = listResult.data.size
        return listResult.data.mapIndexed { index, characterTimeSeries ->
            ProgressAdapterItem.ProgressItem(
                id = characterTimeSeries.id,
                name = characterTimeSeries.universe.name,
                coverImages = characterTimeSeries.universe.coverImages,
                numBubbles = characterTimeSeries.numBubbles,
                totalNumBubbles = viewModel.selectedTypeFlow.value,
                index = index,
                order = viewModel.sortFlow.value
            )
        }
    }
}
