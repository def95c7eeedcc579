/*
 * Retrofit declarations for fetching open popup banners. Both methods call the same GET endpoint
 * and return an ApiResult of OpenPopupBanners.
 */
package api2

import com.fenterio.common.model.OpenPopupBanners
import com.fenterio.core.model.common.ApiResult
import retrofit2.Response
import retrofit2.http.*

interface BelteMexApi
{
    @GET("open-popup-banners")
    suspend fun getOpenPopupBanners(

        @Query("displayPlatforms") displayDevices: String,
        @Query("displayLocations") displayLocations: String,
        @Query("displayTargetId") displayTargetId: String,
        @Query("displayTargetType") displayTargetType: String

    ): Response<ApiResult<OpenPopupBanners>>

    // Sends only the platform and location filters. Target id and target type are left out of the
    // query entirely rather than sent empty.
    @GET("open-popup-banners")
    suspend fun getOpenPopupBannersByLocation(

        @Query("displayPlatforms") displayDevices: String,
        @Query("displayLocations") displayLocations: String

    ): Response<ApiResult<OpenPopupBanners>>
}
