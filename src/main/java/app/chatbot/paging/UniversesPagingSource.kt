/*
 * Loads universes page by page and turns each one into a BrowseItem.UniverseItem row. fetchPage
 * tells the loader null, then calls fetchReviews on the view model's universeUseCase with the
 * query map and a page size of 25, and unwraps the result. mapItems then passes the total record
 * count to the loader and builds the rows, including the world-book flag. pageIndex numbers rows
 * across all pages this instance maps.
 */
package app.chatbot.paging

import app.chat.message.BrowseItem
import app.chatbot.flow.BasePagingSource
import app.dispatch.LambdaHandler
import com.fenterio.core.model.common.ListResult
import com.fenterio.core.model.common.Universe
import androidx.paging.PagingSource
import java.math.BigInteger

class UniversesPagingSource(
    val loader: LambdaHandler,
    val viewModel: ChatBotListViewModel
) : BasePagingSource<Universe, BrowseItem>() {
    /**
     * Holds the next row number. It advances only for numbered rows and carries over between
     * pages, so a second page after 25 rows starts at 26.
     */
    var pageIndex = 1

    override suspend fun fetchPage(params: PagingSource.LoadParams<Int>): ListResult<Universe> {
        // The loader gets null here and the total record count in mapItems.
        loader.invoke(null)
        val value = viewModel.queryParams.value
        // This call already returns a typed Result, so no cast is needed. getOrThrow rethrows a
        // failure.
        return viewModel.universeUseCase.fetchReviews(
            value,
            getPageIndex(params),
            25,
            false,
            viewModel.hasEmail()
        ).getOrThrow()
    }

    override suspend fun mapItems(
        result: ListResult<Universe>,
        isFirstPage: Boolean
    ): List<BrowseItem> {
        loader.invoke(result.totalRecords)
        val data = result.data
        // The list is presized to the page's size when data is a Collection, and to 10 otherwise.
        val list = ArrayList<BrowseItem>(if (data is Collection<*>) data.size else 10)
        for (universe in data) {
            val id = universe.id
            val name = universe.name
            val introduction = universe.introduction
            val coverImages = universe.coverImages
            val tags = universe.tags
            // Null tags become an empty list.
            val tags2 = tags ?: emptyList()
            val numBubbles = universe.numBubbles
            val user = universe.user
            val writername = user?.writername ?: ""
            // When numbering is disabled, the row number is null and pageIndex does not change.
            val itemNumber = if (viewModel.numberingEnabled) pageIndex++ else null
            val status = universe.status
            val statistics = universe.statistics
            // Missing statistics give zero likes, and a missing user gives an empty writer name.
            val numLikes =
                statistics?.numLikes ?: BigInteger.ZERO
            val hasWorldBook = universe.hasWorldBook
            list.add(
                BrowseItem.UniverseItem(
                    id,
                    name,
                    introduction,
                    universe.isAdult,
                    coverImages,
                    tags2,
                    numBubbles,
                    writername,
                    itemNumber,
                    status,
                    numLikes,
                    hasWorldBook
                )
            )
        }
        return list
    }
}
