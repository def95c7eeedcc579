package app.main

import api.PreferenceStore
import api.ReadingRemoteSource
import api.ReviewRepository
import api.SettingsRemoteSource
import api.TransactionRepository
import api.UserRepository
import api.WalletRepository
import app.chatbot.flow.BaseUseCase
import app.chatbot.flow.BaseUseCase.Companion.putLanguageCode
import app.chatbot.flow.BaseUseCase.Companion.query

class MainUseCase(
    internal val titleRepository: ReadingRemoteSource,
    internal val contestRepository: TransactionRepository,
    private val userRepository: UserRepository,
    private val communityRepository: WalletRepository,
    private val chapterCommunityRepository: ReviewRepository,
    private val userPushOptionsRepository: SettingsRemoteSource,
    internal val localRepository: PreferenceStore,
) : BaseUseCase() {

    /**
     * The callers pass hasEmail as forceRefresh: a member gets the contests list, anyone else
     * (false or null) the public one.
     */
    suspend fun setNotifications(forceRefresh: Boolean?) = callMany {
        if (forceRefresh == true) contestRepository.fetchRevenue(hashMapOf()) else contestRepository.fetchSales(hashMapOf())
    }

    // The compact title in the language fallbackTitle names; a member's or the public one, as above.
    suspend fun likePost(titleId: String?, fallbackTitle: String?, forceRefresh: Boolean?) =
        callResult {
            val queries = query { it.putLanguageCode(fallbackTitle.orEmpty()) }
            if (forceRefresh == true) titleRepository.fetchWithParams(titleId!!, queries)
            else titleRepository.fetchFiltered(titleId!!, queries)
        }

    suspend fun findLikePost(postId: String?, userId: String?) =
        callUnit {
            // Both ids are required. A null either one throws inside the callUnit block, so the
            // repository is never reached.
            communityRepository.fetchPagesForTitle(
                postId!!,
                userId!!,
            )
        }

    suspend fun findPost(postId: String?) =
        callResult {
            communityRepository.fetchDetails(postId!!)
        }

    suspend fun pushOption(pushOption: String?) =
        callResult {
            userPushOptionsRepository.fetchByKey(pushOption!!)
        }

    suspend fun updateFcmToken(
        userId: String?,
        deviceId: String?,
        token: String?,
        notificationsEnabled: Boolean,
        appVersion: String?,
        osVersion: String?,
        locale: String?,
        timezone: String?,
        platform: String?,
        appId: String?,
        deviceModel: String?,
        lastSeen: Long?,
    ) = callResult {
        // userId, deviceId, token, deviceModel and lastSeen must be non-null, or !! throws
        // NullPointerException before registerDevice runs. The other optional fields go as empty
        // text when null.
        userRepository.registerDevice(
            userId!!,
            deviceId!!,
            token!!,
            notificationsEnabled,
            appVersion.orEmpty(),
            osVersion.orEmpty(),
            locale.orEmpty(),
            timezone.orEmpty(),
            platform.orEmpty(),
            appId.orEmpty(),
            deviceModel!!,
            lastSeen!!,
        )
    }
}
