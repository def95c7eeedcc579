/*
 * Public counterpart of the banner calls: two GETs to public/open-popup-banners returning an
 * ApiResult of OpenPopupBanners. The fuller one also filters by target id and target type.
 */
package api2

import com.fenterio.common.model.OpenPopupBanners
import com.fenterio.core.model.common.ApiResult
import retrofit2.Response
import retrofit2.http.*

interface PublicBelteMexApi
{
    // Same query names as BelteMexApi but under public/. displayDevices goes out as
    // displayPlatforms.
    @GET("public/open-popup-banners")
    suspend fun getPublicOpenPopupBanners(

        @Query("displayPlatforms") displayDevices: String,
        @Query("displayLocations") displayLocations: String,
        @Query("displayTargetId") displayTargetId: String,
        @Query("displayTargetType") displayTargetType: String

    ): Response<ApiResult<OpenPopupBanners>>

    // Sends only the platform and location filters. Target id and target type are omitted from the
    // query rather than sent as empty values.
    @GET("public/open-popup-banners")
    suspend fun getPublicOpenPopupBannersByLocation(

        @Query("displayPlatforms") displayDevices: String,
        @Query("displayLocations") displayLocations: String

    ): Response<ApiResult<OpenPopupBanners>>
}
