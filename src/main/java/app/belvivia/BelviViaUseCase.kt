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
        // Unlike loadBanners, the nullable isLive is collapsed through isTrue before reaching the
        // repository.
        FindOpenRankSetsCoroutine(isLive, this, types, displayPlatforms, isLive.isTrue, isAdult)() as Response<ApiResult<OpenRankSets>>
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

    /**
     * Only a true isLive reaches the non-public configurations; every other value uses the public
     * ones.
     */
    suspend fun fetchRankSets(isLive: Boolean?) = callResult {
        (if (isLive.isTrue) bannerRepository.weeklyRollingConfigurations() else bannerRepository.weeklyRollingConfigurationsPublic()) as Response<RollingConfig.Banner>
    }
}
