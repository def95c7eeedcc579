/*
 * Loads a title's chapter list page by page through the view model's use case and wraps each
 * chapter in a TitleChapter. Each fetch runs inside the view model's progress wrapper and reads
 * its order, email, title id and selected-chapter state. The fetch stores the raw list in
 * emptyList. onResult then passes the total record count to launchWithInput against orderCount.
 */
package app.title2

import app.chatbot.flow.BasePagingSource
import app.title3.TitleChapter
import com.fenterio.common.model.Chapter
import com.fenterio.core.model.common.ApiResult
import com.fenterio.core.model.common.ListResult

class ChapterPageFlow(
    private val viewModel: TitleViewModel,
    private val pageSize: Int,
): BasePagingSource<Int, TitleChapter>() {

    override suspend fun fetchPage(params: LoadParams<Int>): ApiResult<List<Chapter>> {
        // getOrThrow turns a failed fetch into a thrown exception rather than returning it.
        val result = viewModel.withProgress<ListResult<Chapter>>(true, false) {
            // The requested count is pageSize * 25, so a pageSize of 20 asks for 500 rows.
            viewModel.useCase.fetchChapters(
                getPageIndex(params),
                pageSize * 25,
                viewModel.orderListOpen.value,
                viewModel.hasEmail(),
                viewModel.input.request().titleId,
                viewModel.selectedChapterFlow.stateFlow.value,
            )
        }.getOrThrow()
        // Each page overwrites this value, so it holds only the most recently fetched page.
        viewModel.emptyList.value = result.data
        return result
    }

    override suspend fun mapItems(result: ListResult<Chapter>, isRefresh: Boolean) = result.data.map {
        TitleChapter(it)
    }

    override fun onResult(result: ListResult<Chapter>) {
        viewModel.launchWithInput(viewModel.orderCount, result.totalRecords)
    }
}
