/*
 * Retrofit calls for the weekly banner's rolling configuration and for the open weekly banner
 * list, each with a public variant under public/. The non-public list uses the v2 path.
 */
package api2

import com.fenterio.common.model.RollingConfig
import com.fenterio.common.model.TopBanner
import com.fenterio.core.model.common.ApiResult
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface WeeklyBannerApi {

    @GET("rolling-configurations/weekly-banner/mobile")
    suspend fun fetchWeeklyBanner(): Response<RollingConfig.Banner>

    @GET("public/open-weekly-banners")
    suspend fun fetchPublicOpenWeeklyBanners(
        @QueryMap(encoded = false) queries: Map<String, String>,
    ): Response<ApiResult<TopBanner>>

    @GET("public/rolling-configurations/weekly-banner/mobile")
    suspend fun fetchPublicWeeklyBanner(): Response<RollingConfig.Banner>

    /**
     * No encoded flag is given, so Retrofit's default of false applies and keys and values are
     * percent-encoded as in the other calls.
     */
    @GET("open-weekly-banners/v2")
    suspend fun fetchOpenWeeklyBanners(
        @QueryMap queries: Map<String, String>
    ): Response<ApiResult<TopBanner>>
}
