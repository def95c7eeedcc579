package app.main

import api.PreferenceStore
import api.ReadingRemoteSource
import api.ReviewRepository
import api.SettingsRemoteSource
import api.TransactionRepository
import api.UserRepository
import api.WalletRepository
import app.chatbot.flow.BaseUseCase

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
     * A null forceRefresh is passed on unchanged, so the repository decides what it means.
     */
    suspend fun setNotifications(forceRefresh: Boolean?) = callManyDefault {
        contestRepository.fetchHot(forceRefresh)
    }

    suspend fun likePost(titleId: String?, fallbackTitle: String?, forceRefresh: Boolean?) =
        callResult {
            titleRepository.fetchCompact(titleId, fallbackTitle, forceRefresh)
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
        // NullPointerException before registerDevice runs. The other optional fields pass through
        // as null.
        userRepository.registerDevice(
            userId!!,
            deviceId!!,
            token!!,
            notificationsEnabled,
            appVersion,
            osVersion,
            locale,
            timezone,
            platform,
            appId,
            deviceModel!!,
            lastSeen!!,
        )
    }
}
