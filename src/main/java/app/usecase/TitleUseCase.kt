/*
 * Declares an abstract contract on top of BaseFlowUseCase. The one-shot operations suspend and
 * return untyped Any? results, while the observe methods return star-projected Flows, so callers
 * must cast whatever they receive. observeSettings and observeTimeline are plain functions, and
 * every other observe method suspends before handing back its flow.
 */
package app.usecase

import com.fenterio.core.model.common.Attachment
import kotlinx.coroutines.flow.Flow

abstract class TitleUseCase : BaseFlowUseCase() {

    /**
     * An Any? return carries no type guarantee and may be null, so each caller needs its own check
     * and cast.
     */
    abstract suspend fun fetchUserPage(
        page: Int,
        onlyLoud: String?
    ): Any?

    abstract suspend fun fetchSceneList(
        pageSize: String?,
        page: Int,
        maxWidth: Array<String>?,
        sort: Int
    ): Any?

    abstract suspend fun fetchScenesPage(
        maxWidth: Int,
        sort: String?
    ): Any?

    abstract suspend fun updateProfile(
        userId: String?,
        value: String?
    ): Any?

    abstract suspend fun sendAttachment(
        sceneId: String,
        stickerImage: Attachment?
    ): Any?

    abstract suspend fun uploadAttachment(
        userId: String,
            sceneId: String,
        image: Attachment
    ): Any?

    abstract suspend fun verifyEmail(
        userId: String?,
        token: String?
    ): Any?

    abstract suspend fun deleteAccount(
        encryptedMessage: String,
            encryptedPayload: String?
    ): Any?

    abstract fun observeSettings(
        id: String,
        value: String
    ): Flow<*>

    /**
     * Not suspending, so this flow can be obtained outside a coroutine.
     */
    abstract fun observeTimeline(
        id: String,
        value: String
    ): Flow<*>

    /**
     * Suspending, so even obtaining this flow requires a coroutine.
     */
    abstract suspend fun observeNotifications(id: String): Flow<*>

    abstract suspend fun observeMessages(sceneId: String): Flow<*>

    abstract suspend fun observeFollowers(messageId: String): Flow<*>

    abstract suspend fun observeFollowing(
        encryptedMessage: String,
        encryptedPayload: String?
    ): Flow<*>

    abstract suspend fun observeCommunityPosts(query: String): Flow<*>

    abstract suspend fun observeSearchResults(sceneId: String): Flow<*>

    abstract suspend fun observeLikes(
        sceneId: String,
            userId: String
    ): Flow<*>

    abstract suspend fun observeBookmarks(
        useCaseId: String,
        userId: String
    ): Flow<*>

    abstract suspend fun observeSceneFeed(
        userId: String,
            sceneId: String
    ): Flow<*>

    abstract suspend fun observeProfile(useCaseId: String): Flow<*>

    abstract suspend fun observeComments(userId: String?): Flow<*>
}
