/*
 * Loads pages of personas for the explore list and turns them into browse items. fetchPage reads
 * the sort order, search hint, filter setting and adult filter from the shared
 * ExplorePageViewModel at each load, so a later change to them only applies on the next load.
 * mapItems converts the response and also writes its total record count into the view model's
 * totalCount.
 */
package explore

import app.chat.message.BrowseItem
import com.fenterio.core.model.common.ListResult
import com.fenterio.core.model.common.Persona
import kotlinx.coroutines.flow.first
import app.chatbot.flow.BasePagingSource
import java.math.BigInteger

class CharactersPagingSource(
    private val viewModel: ExplorePageViewModel
): BasePagingSource<Persona, BrowseItem>() {

    override suspend fun fetchPage(params: LoadParams<Int>): ListResult<Persona> {
        val pageIndex = getPageIndex(params)
        val pageSize = 24
        val sort = viewModel.sortOrderFlow.value.name
        // searchHint is a StateFlow, so first returns its current value without waiting.
        val keyword = viewModel.searchHint.first()
        val setting = viewModel.filterFlow.value
        // Both filter values are null while no filter setting has been set.
        val gender = setting?.multiImageOrder?.value
        val exploreOrder = setting?.exploreOrder?.value
        val activeFlag = viewModel.getAdultFilter()

        // getOrThrow rethrows the failure carried by a failed Result instead of returning a value.
        return (viewModel.useCase.fetchScenes(
            pageIndex,
            pageSize,
            sort,
            keyword,
            gender,
            exploreOrder,
            activeFlag
        ) as Result<ListResult<Persona>>).getOrThrow()
    }

    override suspend fun mapItems(
        response: ListResult<Persona>,
        isFirstPage: Boolean
    ): List<BrowseItem> {
        val totalRecords = response.totalRecords
        viewModel.totalCount.value = totalRecords

        return response.data.map {
            // Absent writer becomes an empty name, absent statistics zero likes and absent trigger
            // flag false; number is always null.
            BrowseItem.PersonaItem(
                id = it.id,
                name = it.name,
                introduction = it.introduction,
                coverImages = it.coverImages,
                tags = it.tags,
                numBubbles = it.numBubbles,
                writerName = it.user?.writername ?: "",
                number = null,
                status = it.status,
                hasCyreRel = it.hasCyreRel ?: false,
                numLikes = it.statistics?.numLikes ?: BigInteger.ZERO,
                isAdult = it.isAdult
            )
        }
    }

}
