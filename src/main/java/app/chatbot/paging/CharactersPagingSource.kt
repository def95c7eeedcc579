/*
 * Loads personas page by page and turns each one into a BrowseItem.PersonaItem row. fetchPage
 * tells the loader null, then asks the use case for 25 records using the view model's query map,
 * and unwraps the result. mapItems then passes the total record count to the loader and builds the
 * rows. The view model supplies the use case, the query map and the numbering flag.
 */
package app.chatbot.paging

import app.chat.message.BrowseItem
import app.chatbot.flow.BasePagingSource
import app.dispatch.LambdaHandler
import com.fenterio.core.model.common.ListResult
import com.fenterio.core.model.common.Persona
import androidx.paging.PagingSource
import java.math.BigInteger

class CharactersPagingSource(
    val loader: LambdaHandler,
    val viewModel: ChatBotListViewModel
) : BasePagingSource<Persona, BrowseItem>() {
    /**
     * Holds the next row number to hand out. It counts rows, not pages, and keeps counting across
     * every page this instance maps. After a full first page of 25 rows, the next row gets 26.
     */
    var pageIndex = 1

    override suspend fun fetchPage(params: PagingSource.LoadParams<Int>): ListResult<Persona> {
        // The loader gets null before each request and the total record count later, in mapItems.
        loader.invoke(null)
        val value = viewModel.queryParams.value
        // If the Result failed, getOrThrow rethrows its exception out of fetchPage.
        @Suppress("UNCHECKED_CAST")
        return (viewModel.useCase.fetchPersonas(
            value,
            page = getPageIndex(params),
            limit = 25,
            isPublished = false,
            isFavorite = viewModel.hasEmail()
        ) as Result<ListResult<Persona>>).getOrThrow()
    }

    override suspend fun mapItems(
        result: ListResult<Persona>,
        isFirstPage: Boolean
    ): List<BrowseItem> {
        loader.invoke(result.totalRecords)
        val data = result.data
        // The list is presized to the page's size when data is a Collection, and to 10 otherwise.
        val list = ArrayList<BrowseItem>(if (data is Collection<*>) data.size else 10)
        for (persona in data) {
            val id = persona.id
            val name = persona.name
            val introduction = persona.introduction
            val coverImages = persona.coverImages
            val tags = persona.tags
            val numBubbles = persona.numBubbles
            val user = persona.user
            val writername = user?.writername ?: ""
            // pageIndex only advances when numbering is enabled. Otherwise the row gets a null
            // number.
            val itemNumber = if (viewModel.numberingEnabled) pageIndex++ else null
            val status = persona.status
            // A missing flag becomes false, missing statistics become zero likes, and a missing
            // user becomes an empty writer name.
            val cyreRel = persona.hasCyreRel ?: false
            val statistics = persona.statistics
            val numLikes =
                statistics?.numLikes ?: BigInteger.ZERO
            list.add(
                BrowseItem.PersonaItem(
                    id,
                    name,
                    introduction,
                    persona.isAdult,
                    coverImages,
                    tags,
                    numBubbles,
                    writername,
                    itemNumber,
                    status,
                    cyreRel,
                    numLikes
                )
            )
        }
        return list
    }
}
