/*
 * Pages top-level audio categories through the view model's use case and turns each category into
 * a ListItem.Category row.
 */
package editchapter.sound

import androidx.paging.PagingSource
import app.chatbot.flow.BasePagingSource
import app.listing.ListItem
import com.fenterio.common.model.AudioCategory
import com.fenterio.core.model.common.ListResult

class CategoryPagingSource(
    private val viewModel: SoundEffectViewModel
) : BasePagingSource<AudioCategory, ListItem>() {

    override suspend fun fetchPage(params: PagingSource.LoadParams<Int>) =
        viewModel.useCase.fetchCategoryPage(getPageIndex(params)).getOrThrow()

    override suspend fun mapItems(data: ListResult<AudioCategory>, isRefresh: Boolean): List<ListItem> =
        data.data.map {
            ListItem.Category(id = it.id, coverPath = it.coverImage, name = it.name)
        }
}
