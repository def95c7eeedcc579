package app.profile

import api.FollowRemoteSource
import api.ReadingRemoteSource
import api.UserRepository
import api.WalletRepository
import app.chatbot.flow.BaseUseCase

/**
 * The profile screen's requests. The Block classes beside it make each call through the
 * repositories held here; the hate (block) of a user by the viewer runs through this class.
 */
class ProfileUseCase(
    val userRepository: UserRepository,
    val readingRemoteSource: ReadingRemoteSource,
    val balanceRepository: WalletRepository,
    val userHateRepository: FollowRemoteSource,
) : BaseUseCase() {

    /** The user [userId]: the full record when [refresh] (one's own profile), else the public one. */
    suspend fun user(refresh: Boolean?, userId: String?) = callResult { UserBlock(refresh, this, userId)() }

    /** Whether [targetId] follows [userId] (the record users/{userId}/followers/{targetId}); a failure when not. */
    suspend fun isFollowing(userId: String?, targetId: String?) = callResult { IsFollowingBlock(this, userId, targetId)() }

    /** The viewer ([viewerId]) follows [userId] when [on], else stops following (users/{userId}/followers). */
    suspend fun follow(on: Boolean, userId: String?, viewerId: String?) =
        callResult { if (on) FollowBlock(this, userId)() else UnfollowBlock(this, userId, viewerId)() }

    /** The viewer ([userId]) hates [targetId]. */
    suspend fun hate(userId: String?, targetId: String?) = callResult { HateBlock(this, userId, targetId)() }

    /** Whether the viewer ([userId]) hates [targetId]; a failure when not. */
    suspend fun fetchHate(userId: String?, targetId: String?) = callResult { GetHateBlock(this, userId, targetId)() }

    /** The viewer ([userId]) no longer hates [targetId]. */
    suspend fun unhate(userId: String?, targetId: String?) = callResult { UnHateBlock(this, userId, targetId)() }
}
