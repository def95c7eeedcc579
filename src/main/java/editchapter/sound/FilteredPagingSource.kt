/*
 * Pages sound effects filtered by ids. Each fetch joins extraId and the view model's selected item
 * ids into a comma string for useCase.fetchSoundEffectPage. Each mapped page becomes ListItem.Item
 * entries carrying selected, playing and favorite flags, and its total count goes to onTotalCount.
 */
package editchapter.sound

import androidx.paging.PagingSource
import app.chatbot.flow.BasePagingSource
import app.extension.isTrue
import app.listing.ListItem
import com.fenterio.common.model.DefaultAudio
import com.fenterio.core.model.common.ListResult

class FilteredPagingSource(
    private val extraId: String?,
    private val viewModel: SoundEffectPageViewModel,
    private val onTotalCount: (Int?) -> Unit
) : BasePagingSource<DefaultAudio, ListItem>() {

    override suspend fun mapItems(
        result: ListResult<DefaultAudio>, isFirstPage: Boolean
    ): List<ListItem> {
        onTotalCount(result.totalRecords)
        return result.data.map { item ->
            ListItem.Item(
                item.id,
                item.audioName,
                item.audio,
                viewModel.selectedItem.value?.id == item.id,
                viewModel.playingItem.value?.id == item.id,
                item.isFavorite.isTrue()
            )
        }
    }

    override suspend fun fetchPage(params: PagingSource.LoadParams<Int>): ListResult<DefaultAudio> {
        val page = getPageIndex(params)
        // The count is unknown again while the first page reloads
        if (page == 1) {
            onTotalCount(null)
        }
        // When set, extraId goes first: extraId "a" with selected ids "b" and "c" gives "a,b,c".
        // Selected items whose id is null are dropped.
        val selectedIds = mutableListOf<String>().apply {
            if (extraId != null) {
                add(0, extraId)
            }
            addAll(
                viewModel.selectedItems.value.mapNotNull {
                    it.id
                })
        }.joinToString(",")
        return viewModel.useCase.fetchSoundEffectPage(page, selectedIds).getOrThrow()
    }
}
