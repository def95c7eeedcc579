/*
 * Loads scenes page by page and turns each one into a BrowseItem.SceneItem row. fetchPage tells
 * the loader null, then calls findUniverses on the view model's sceneUseCase with the query map
 * and a page size of 25, and unwraps the result. mapItems then passes the total record count to
 * the loader and builds the rows. pageIndex is a row counter that the same instance keeps across
 * pages.
 */
package app.chatbot.paging

import app.chat.message.BrowseItem
import app.chatbot.flow.BasePagingSource
import app.dispatch.LambdaHandler
import com.fenterio.core.model.common.ListResult
import com.fenterio.core.model.common.Scene
import androidx.paging.PagingSource
import java.math.BigInteger

class ScenesPagingSource(
    val loader: LambdaHandler,
    val viewModel: ChatBotListViewModel
) : BasePagingSource<Scene, BrowseItem>() {
    /**
     * Holds the next row number. It grows by one for each numbered row and is never reset, so
     * after a first page of 25 rows, numbering continues from 26.
     */
    var pageIndex = 1

    override suspend fun fetchPage(params: PagingSource.LoadParams<Int>): ListResult<Scene> {
        // The loader gets null before the request and the total record count in mapItems.
        loader.invoke(null)
        val value = viewModel.queryParams.value
        // The result is cast to a scene list. A failed Result throws its exception from fetchPage.
        @Suppress("UNCHECKED_CAST")
        return (viewModel.sceneUseCase.findUniverses(
            value,
            getPageIndex(params),
            25,
            false,
            viewModel.hasEmail()
        ) as Result<ListResult<Scene>>).getOrThrow()
    }

    override suspend fun mapItems(
        result: ListResult<Scene>,
        isFirstPage: Boolean
    ): List<BrowseItem> {
        loader.invoke(result.totalRecords)
        val data = result.data
        // The list is presized to the page's size when data is a Collection, and to 10 otherwise.
        val list = ArrayList<BrowseItem>(if (data is Collection<*>) data.size else 10)
        for (scene in data) {
            val id = scene.id
            val name = scene.name
            val timeFrame = scene.timeFrame
            val place = scene.place
            val coverImages = scene.coverImages
            val tags = scene.tags
            // Null tags become an empty list, so the row always gets a list.
            val tags2 = tags ?: emptyList()
            val numBubbles = scene.numBubbles
            val user = scene.user
            val writername = user?.writername ?: ""
            // When numbering is off, pageIndex stays unchanged and the row number is null.
            val itemNumber = if (viewModel.numberingEnabled) pageIndex++ else null
            val status = scene.status
            val statistics = scene.statistics
            // Missing statistics count as zero likes, and a missing user becomes an empty writer
            // name.
            val numLikes =
                statistics?.numLikes ?: BigInteger.ZERO
            list.add(
                BrowseItem.SceneItem(
                    id,
                    scene.isAdult,
                    name,
                    place,
                    timeFrame,
                    coverImages,
                    tags2,
                    numBubbles,
                    writername,
                    itemNumber,
                    status,
                    numLikes
                )
            )
        }
        return list
    }
}
