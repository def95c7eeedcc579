package app.belvivia

import api.BannerRepository
import api.GenericRemoteSource
import api.HistoryRepository
import app.chatbot.flow.FlowUseCase
import app.extension.ChatType
import app.extension.isTrue
import com.fenterio.common.model.DisplayPlatforms
import com.fenterio.common.model.OpenRankSets
import com.fenterio.common.model.RollingConfig
import com.fenterio.common.model.TopBanner
import com.fenterio.core.model.common.ApiResult
import com.fenterio.core.model.common.AppReviewStatus
import retrofit2.Response

/**
 * Bundles the status, rank-set and banner calls behind the FlowUseCase wrappers.
 */
class BelviViaUseCase(
    internal val rankSetRepository: GenericRemoteSource,
    private val bannerRepository: BannerRepository,
    internal val appReviewRepository: HistoryRepository
) : FlowUseCase() {
    suspend fun appReviewStatus(id: String) = callFlow {
        FindAppReviewStatusCoroutine(this, id)() as Response<AppReviewStatus>
    }

    fun findOpenRankSets(
        isLive: Boolean?,
        types: String,
        displayPlatforms: String,
        isAdult: Boolean,
        isOneStore: Boolean
    ) = callFlow {
        // Unlike loadBanners, isOneStore is non-null here and reaches the repository as given.
        FindOpenRankSetsCoroutine(isLive, this, types, displayPlatforms, isOneStore, isAdult)() as Response<ApiResult<OpenRankSets>>
    }

    suspend fun loadBanners(
        isLive: Boolean?,
        chatType: ChatType,
        platforms: DisplayPlatforms,
        isOneStore: Boolean?,
        displayStoreName: String
    ) = callAll(
        onFetch = {
            bannerRepository.topBanners(isLive, chatType, platforms, isOneStore, displayStoreName)
        }
    )

    /** One list answer: the page's items, or the failure (the use case's callMany). */
    private suspend fun <T> callAll(onFetch: suspend () -> Response<ApiResult<T>>): Result<List<T>> =
        callMany<ApiResult<T>, T>(onFetch)

    /**
     * Only a true isLive reaches the non-public configurations; every other value uses the public
     * ones.
     */
    suspend fun fetchRankSets(isLive: Boolean?) = callResult {
        (if (isLive.isTrue) bannerRepository.weeklyRollingConfigurations() else bannerRepository.weeklyRollingConfigurationsPublic()) as Response<RollingConfig.Banner>
    }
}

/**
 * The top banners (open-weekly-banners/v2): a signed-in viewer ([isLive]) reads the own route, anyone else the
 * public one, as fetchRankSets picks its configurations. The arguments go as query values under their names;
 * an unset isOneStore is left out.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun BannerRepository.topBanners(
    isLive: Boolean?,
    chatType: ChatType,
    platforms: DisplayPlatforms,
    isOneStore: Boolean?,
    displayStoreName: String
): Response<ApiResult<TopBanner>> {
    val query = hashMapOf<String, Any?>("chatType" to chatType.name, "displayPlatforms" to platforms.platformName, "displayStoreName" to displayStoreName)
    isOneStore?.let { query["isOneStore"] = it }
    return (if (isLive.isTrue) openWeeklyBanners(query) else openWeeklyBannersPublic(query)) as Response<ApiResult<TopBanner>>
}
