/*
 * Loads top banners for chat on mobile and publishes them as TopBannerItem rows in listFlow.
 */
package app.belvivia

import app.bundle2.StoreType
import app.extension.ChatType
import app.util.ExceptionUtils
import banner.adapter.TopBannerItem
import com.fenterio.common.model.DisplayPlatforms
import com.fenterio.common.model.DisplayStores

suspend fun BelviViaViewModel.findBanners(isLive: Boolean) {
    useCase.loadBanners(
        hasEmail(),
        ChatType.chat,
        DisplayPlatforms.MOBILE,
        displayStoreName = DisplayStores.getDisplayStoreName(),
        isOneStore = isLive && ExceptionUtils.currentStoreType() == StoreType.OneStore
    ).takeIf { it.isSuccess }?.getOrThrow()
        ?.map {
            TopBannerItem(it)
        }?.let {
            // Reached only on success; a failed load leaves the previous list in place.
            listFlow.value = it
        }
}
