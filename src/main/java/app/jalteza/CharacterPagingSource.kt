/*
 * Loads per-persona statistics a page of 25 at a time and turns each record into a ProgressItem.
 * fetchPage reads the view model's interval, sort and one-store restriction flag afresh on each
 * load, so a changed filter takes effect on the next page fetched. mapItems tags every row with
 * the current total bubble count and sort.
 */
package app.jalteza

import app.chatbot.flow.BasePagingSource
import androidx.paging.PagingSource
import app.progress.ProgressAdapterItem
import com.fenterio.core.model.common.ListResult
import com.fenterio.core.model.common.PersonaTimeSeries

class CharacterPagingSource(
    private val viewModel: JalteZaPageViewModel
): BasePagingSource<PersonaTimeSeries, ProgressAdapterItem>() {
    override suspend fun fetchPage(params: PagingSource.LoadParams<Int>): ListResult<PersonaTimeSeries> {
        val period = viewModel.intervalFlow.value.text
        val column = viewModel.sortFlow.value.queryParam()
        val page = getPageIndex(params)
        val applyOneStoreRestriction = viewModel.oneStoreRestrictionFlag
        return viewModel.userUseCase.getPersonaTimeSeries(
            period,
            column,
            page,
            25,
            applyOneStoreRestriction
        ).getOrThrow()
    }

    override suspend fun mapItems(
        listResult: ListResult<PersonaTimeSeries>,
        isRefresh: Boolean
    ): List<ProgressAdapterItem> {
        // Overwritten for each mapped page, so it holds the latest page's size, not a running
        // total: a last page of 7 records leaves 7.
        viewModel.resultCountState.value = listResult.data.size
        // index restarts at 0 on each page.
        return listResult.data.mapIndexed { index, characterTimeSeries ->
            ProgressAdapterItem.ProgressItem(
                id = characterTimeSeries.id,
                name = characterTimeSeries.persona.name,
                coverImages = characterTimeSeries.persona.coverImages,
                numBubbles = characterTimeSeries.numBubbles,
                totalNumBubbles = viewModel.selectedTypeFlow.value,
                index = index,
                order = viewModel.sortFlow.value
            )
        }
    }
}
