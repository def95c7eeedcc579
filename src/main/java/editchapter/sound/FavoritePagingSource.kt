/*
 * Pages audio through useCase.fetchCategoryCount and turns each DefaultAudio into a
 * ListItem.Favorite, passing the total record count to onTotalCount for every mapped page. The
 * selected and playing flags are read from the view model when a page is mapped, so later changes
 * to those flows do not alter items already loaded.
 */
package editchapter.sound

import androidx.paging.PagingSource
import app.chatbot.flow.BasePagingSource
import app.listing.ListItem
import com.fenterio.common.model.DefaultAudio
import com.fenterio.core.model.common.ListResult

class FavoritePagingSource(
    private val viewModel: SoundEffectPageViewModel,
    private val onTotalCount: (Int) -> Unit
) :
    BasePagingSource<DefaultAudio, ListItem>() {

    override suspend fun mapItems(
        result: ListResult<DefaultAudio>, isFirstPage: Boolean
    ): List<ListItem> {
        onTotalCount(result.totalRecords)
        return result.data.map { item ->
            ListItem.Favorite(
                item.id,
                item.audioName,
                item.audio,
                viewModel.selectedItem.value?.id == item.id,
                viewModel.playingItem.value?.id == item.id
            )
        }
    }

    override suspend fun fetchPage(params: PagingSource.LoadParams<Int>): ListResult<DefaultAudio> {
        val page = getPageIndex(params)
        return viewModel.useCase.fetchCategoryCount(page).getOrThrow()
    }
}
