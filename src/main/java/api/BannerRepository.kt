package api

import retrofit2.Response
import api2.WeeklyBannerApi
import com.fenterio.core.model.common.ApiResult
import com.fenterio.common.model.RollingConfig
import com.fenterio.common.model.TopBanner

interface BannerRepository {
    suspend fun openWeeklyBanners(body: HashMap<String, Any?>): Any

    suspend fun weeklyRollingConfigurations(): Any

    suspend fun weeklyRollingConfigurationsPublic(): Any

    suspend fun openWeeklyBannersPublic(body: HashMap<String, Any?>): Any

    class BannerRepositoryImpl(
        private val service: WeeklyBannerApi
    ) : BannerRepository {

        /**
         * Both caches live as long as the instance and are never cleared. Each is replaced only by
         * a fetch with a non-null body.
         */
        private var cachedTopBanners: ApiResult<TopBanner>? = null
        private var cachedBanner: RollingConfig.Banner? = null
        private var cachedTopBannersPublicBody: Map<String, Any?>? = null

        /**
         * This always calls the service. It also refreshes cachedTopBanners, which
         * openWeeklyBannersPublic does not reuse, since it did not come from the public endpoint.
         */
        override suspend fun openWeeklyBanners(body: HashMap<String, Any?>): Any {
            // Load data from source
            val response = service.fetchOpenWeeklyBanners(body as Map<String, String>)

            // Update cache
            response.body()?.let {
                this.cachedTopBanners = it
                this.cachedTopBannersPublicBody = null
            }

            return response
        }

        /**
         * This shares cachedBanner with the public variant, so whichever runs first fills the
         * cache for both.
         */
        override suspend fun weeklyRollingConfigurations(): Any {
            if (this.cachedBanner != null) {
                return Response.success(this.cachedBanner!!)
            }

            // Load data from source
            val response = service.fetchWeeklyBanner()

            // Update cache
            response.body()?.let {
                this.cachedBanner = it
            }

            return response
        }

        override suspend fun weeklyRollingConfigurationsPublic(): Any {
            if (cachedBanner != null) {
                return Response.success(this.cachedBanner!!)
            }

            // Load data from source
            val response = service.fetchPublicWeeklyBanner()

            // Update cache
            response.body()?.let {
                this.cachedBanner = it
            }

            return response
        }

        /**
         * The cached top banners are returned only when they came from this endpoint with an equal
         * body; otherwise the service is called.
         */
        override suspend fun openWeeklyBannersPublic(body: HashMap<String, Any?>): Any {
            if (this.cachedTopBanners != null && this.cachedTopBannersPublicBody == body) {
                return Response.success(this.cachedTopBanners!!)
            }

            // Load data from source
            val response = service.fetchPublicOpenWeeklyBanners(body as Map<String, String>)

            // Update cache
            response.body()?.let {
                this.cachedTopBanners = it
                this.cachedTopBannersPublicBody = HashMap(body)
            }

            return response
        }
    }
}
