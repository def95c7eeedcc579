/*
 * Fetches banners for a display location and platform, choosing top or weekly banners by a flag,
 * with optional store and adult filters.
 */
package app.belvivia

import com.fenterio.common.component.BannerLocation
import com.fenterio.common.component.isTrue
import com.fenterio.common.model.ApiResponse
import com.fenterio.common.model.DisplayPlatforms

 class OpenWeeklyBannersCoroutine(
    private val useFlag: Boolean?,
    private val useCase: BelviViaUseCase,
    private val location: BannerLocation,
    private val platforms: DisplayPlatforms,
    private val isAdult: Boolean?,
    private val stores: String?
) {
    suspend operator fun invoke() : ApiResponse {
        val param = hashMapOf<String, String?>("displayLocations" to location.name, "displayPlatforms" to platforms.platformName).apply {
            // A null or true isAdult sends no isAdult key, while false sends the string "false".
            if(isAdult == false) put("isAdult", isAdult.toString())
            // Stores is put even when it is null.
            put("displayStores", stores)
        }
        return useFlag.isTrue().let {
            if(it) useCase.bannerRepository.fetchTopBanners(param) else useCase.bannerRepository.openWeeklyBanners(param)
        }
    }
}
