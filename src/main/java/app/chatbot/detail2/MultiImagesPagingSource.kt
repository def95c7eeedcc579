/*
 * Pages trigger images that match imageQuery, sorted by CREATED_AT, and turns each page into
 * CyreRelItem.CommonItem entries. fetchPage rethrows a failed result through getOrThrow so the
 * failure reaches BasePagingSource. mapItems copies the page fields. On the first page it also
 * publishes the total count and can put an unlock item, built from the view model's first cover
 * image, in front of the images.
 */
package app.chatbot.detail2

import app.chat.message.AvatarItem
import app.chatbot.flow.BasePagingSource
import app.cyrerel.CyreRelItem
import com.fenterio.core.model.common.ListResult
import com.fenterio.core.model.common.TriggerImages
import androidx.paging.PagingSource
import sorting.SortOrder

internal class MultiImagesPagingSource(
    private val viewModel: ChatBotCharacterDetailViewModel,
    private val imageQuery: String
) : BasePagingSource<TriggerImages, CyreRelItem>() {
    override suspend fun fetchPage(params: PagingSource.LoadParams<Int>): ListResult<TriggerImages> =
        viewModel.chatBotUseCase
            .listPersonasPage(
                query = imageQuery,
                page = getPage(params),
                sortField = SortOrder.CREATED_AT
            )
            .getOrThrow()

    override suspend fun mapItems(
        result: ListResult<TriggerImages>,
        isFirstPage: Boolean
    ): List<CyreRelItem> {
        if (isFirstPage) {
            // This is written only for the first page, so later pages do not reset the count.
            viewModel.countState.value = result.totalRecords
        }

        val convertedAvatarItem =
            (viewModel.coverImagesFlow.value.firstOrNull() as AvatarItem.Avatar?)?.run {
                CyreRelItem.CommonItem(
                    id = id,
                    imageType = TriggerImages.Type.UNLOCK,
                    staticUnlockUrl = staticCoverImage,
                    animatedUnlockUrl = animatedCoverImage,
                    width = width,
                    height = height,
                    isAvatarUnlockItem = true
                )
            }

        return result
            .data
            .map {
                CyreRelItem.CommonItem(
                    id = it.id,
                    name = it.name,
                    triggerWord = it.triggerWord,
                    imageType = it.multiImageType,
                    staticLockUrl = it.staticLockUrl,
                    staticUnlockUrl = it.staticUnlockUrl,
                    animatedUnlockUrl = it.animatedUnlockUrl,
                    width = it.width,
                    height = it.height
                )
            }
            .toMutableList()
            .apply {
                // For example, a first page with totalRecords 3 yields the avatar item at index 0
                // followed by three images. With totalRecords 0, or on any later page, no avatar
                // item is added.
                if (isFirstPage && result.totalRecords > 0) {
                    convertedAvatarItem?.let { this.add(0, it) }
                }
            }
    }
}
