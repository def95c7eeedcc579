/*
 * Loads a persona's trigger images in pages and turns each response into CyreRelItem rows for the
 * gallery list. fetchPage asks the view model's use case for up to 1000 images in
 * "-isDefault,displayOrder" order, inside the view model's progress handling, and unwraps the
 * result with getOrThrow. mapItems then pushes side results into shared view-model state: the
 * total record count, the highlighted image, the IDs, price sum and counts per unlock type, and an
 * event for any preselected IDs. Each mapItems call overwrites these states from its own response
 * alone.
 */
package app.chatbot.purchase

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource.LoadParams
import app.chatbot.flow.BasePagingSource
import app.cyrerel.CyreRelItem
import com.fenterio.chatbot.gallery.GalleryImageViewModel
import com.fenterio.core.model.common.ListResult
import com.fenterio.core.model.common.TriggerImages
import kotlinx.coroutines.launch

/**
 * PagingSource
 *
 * @property viewModel GalleryImageViewModel
 * @property personaId ペルソナID
 * @property selectedIds 選択されたTriggerImagesID
 */
class TriggerImagesPagingSource(
    private val viewModel: GalleryImageViewModel,
    private val personaId: String,
    private val selectedIds: String?
) : BasePagingSource<TriggerImages,CyreRelItem>(){

    /**
     * This is the view model's pendingActionState, so its collectors receive totalRecords each
     * time a page is mapped.
     */
    val dataFlow = viewModel.pendingActionState

    /**
     * ListResult＜TriggerImages＞をデータ取得
     */
    override suspend fun fetchPage(loadParams: LoadParams<Int>): ListResult<TriggerImages> {
        return viewModel.withProgressDefaults {
            // The page index comes from loadParams, and the page size is fixed at 1000.
            viewModel.useCase.findTriggerImages(
                personaId,
                loadParams.getPageIndex(),
                1000,
                "-isDefault,displayOrder",
                true,
                null
            )
        }.getOrThrow()
    }

    /**
     * ListResult<TriggerImages>をmapで変換しItems追加処理
     */
    override suspend fun mapItems(response: ListResult<TriggerImages> , isFirst:Boolean): List<CyreRelItem>{
        // 総件数を通知する
        dataFlow.emit(response.totalRecords)
        // Picks the image to highlight: the first image of this page when nothing is clicked,
        // otherwise the image whose id equals the clicked item's id, or null if that image is not
        // in this page.
        val targetImage = viewModel.clickedItem.value.let {
            if (it == null) {
                response.data.getOrNull(0)
            } else {
                response.data.firstOrNull { image ->
                    image.id == viewModel.clickedItem.value?.id
                }
            }
        }

        if(targetImage != null) {
            // The target is copied into a row marked isClick and stored as the clicked item, so
            // the next mapping looks up the same id.
            val targetItem = CyreRelItem.CommonItem(
                id = targetImage.id,
                name = targetImage.name,
                triggerWord = targetImage.triggerWord,
                type = targetImage.cyreRelType,
                staticLockUrl = targetImage.staticLockUrl,
                staticUnlockUrl = targetImage.staticUnlockUrl,
                animatedUnlockUrl = targetImage.animatedUnlockUrl,
                width = targetImage.width,
                height = targetImage.height,
                price = targetImage.price,
                purchasedPrice = targetImage.purchasedPrice,
                unlockType = targetImage.unLockType,
                isClick = true,
            )
            // The update is launched on viewModelScope, so it may land after mapItems has
            // returned.
            viewModel.viewModelScope.launch {
                viewModel.setClickedItem(targetItem)
            }
        }


        // all unlock Ids
        viewModel.triggerImagesState.value = response.data.filter {
            // Collects the IDs of purchasable (ABLE) images: A(ABLE), B(COMPLETE), C(ABLE) give
            // [A, C].
            it.unLockType == TriggerImages.UnlockType.ABLE
        }.map {
            it.id
        }

        // total unlock Price
        viewModel.descriptionState.value = response.data.filter {
            it.unLockType == TriggerImages.UnlockType.ABLE
        }.sumOf {
            // A null price counts as 0, so ABLE prices 300, null and 200 sum to 500.
            it.price ?: 0
        }

        // already unlocked image count
        viewModel.unlockTypeState.value = response.data.filter {
            it.unLockType == TriggerImages.UnlockType.COMPLETE
        }.size

        // able unlock image count
        viewModel.imageUrlState.value = response.data.filter {
            it.unLockType == TriggerImages.UnlockType.ABLE
        }.size

        // block image count
        viewModel.titleState.value = response.data.filter {
            it.unLockType == TriggerImages.UnlockType.BLOCK
        }.size

        // selectedIds is split on commas into exact IDs. Images in this page whose id is listed
        // are sent, in response order, as one ShowUnLockTriggerImages event. With "a,b" and a page
        // holding b and c, only b is sent. A null selectedIds sends nothing.
        selectedIds?.split(",")?.let { ids ->
            val toUnlockImages = response.data.map { data ->
                if(ids.contains(data.id)) {
                    data
                }else{
                    null
                }
            }.filterNotNull()
            viewModel.emitEvent(viewModel.eventChannel11, GalleryImageViewModel.UiEvent.ShowUnLockTriggerImages(
                triggerImages = ArrayList(toUnlockImages)
            ))
        }

        // Every image becomes a row in response order, and only the row whose id equals
        // targetImage's has isClick set.
        return response.data.mapIndexed { index, item ->
            CyreRelItem.CommonItem(
                id = item.id,
                name = item.name,
                triggerWord = item.triggerWord,
                type = item.cyreRelType,
                staticLockUrl = item.staticLockUrl,
                staticUnlockUrl = item.staticUnlockUrl,
                animatedUnlockUrl = item.animatedUnlockUrl,
                width = item.width,
                height = item.height,
                price = item.price,
                purchasedPrice = item.purchasedPrice,
                unlockType = item.unLockType,
                isClick = targetImage?.id == item.id
            )
        }
    }
}
