/*
 * Implements SceneRemoteDataSource by forwarding each call to one SceneApi method and returning
 * its Result unchanged. No call here catches anything, so an exception thrown by SceneApi
 * propagates rather than becoming a failed Result. Map arguments are cast from HashMap<String,
 * Any?> to HashMap<String, Any>. Because the cast is unchecked under erasure, entries with null
 * values still reach SceneApi. Several interface names lead to differently named SceneApi methods,
 * and the comments below point out where they cross.
 */
package app.chatbot.repository

import app.remote.SceneApi

import com.fenterio.data.request.chatbot.FetchMyPersona
import com.fenterio.data.request.chatbot.FetchReviews
import com.fenterio.data.request.chatbot.FetchScene
import com.fenterio.data.request.chatbot.FetchScenes
import com.fenterio.data.request.chatbot.FetchSearchScenes
import com.fenterio.data.request.chatbot.InsertReview
import com.fenterio.data.request.chatbot.UpdateLike
import com.fenterio.data.request.chatbot.UpdateReview
import com.fenterio.data.request.chatbot.review_reply.FetchChatBotReviewReply
import com.fenterio.data.request.reply.DeleteReply
import com.fenterio.data.request.reply.InsertReply
import com.fenterio.data.request.scene.DeleteScene
import com.fenterio.data.request.update_chatbot_assets.FetchUpdateScene
import com.fenterio.data.request.update_chatbot_assets.UpdateScene

import java.util.HashMap

/**
 * sceneRemoteDataSource is a SceneApi, not another SceneRemoteDataSource, and each override calls
 * it exactly once.
 */
class SceneRemoteDataSourceImpl(
    private val sceneRemoteDataSource: SceneApi
) : SceneRemoteDataSource {
    override suspend fun fetchScenes(
        fetchScenes: FetchScenes
    ): Result<HashMap<String, Any?>?> {
        return sceneRemoteDataSource.fetchScenes(fetchScenes)
    }

    /**
     * The review list comes from fetchSceneReviews, the scene-specific SceneApi call.
     */
    override suspend fun fetchReviews(
        fetchReviews: FetchReviews
    ): Result<HashMap<String, Any?>?> {
        return sceneRemoteDataSource.fetchSceneReviews(fetchReviews)
    }

    /**
     * Routes to fetchSceneOptions, while fetchSceneMap below routes to fetchSceneQueries.
     */
    override suspend fun queryScenesMap(
        map: HashMap<String, Any?>
    ): Result<HashMap<String, Any?>?> {
        return sceneRemoteDataSource.fetchSceneOptions(map as HashMap<String, Any>)
    }

    override suspend fun fetchScene(
        fetchScene: FetchScene
    ): Result<HashMap<String, Any?>?> {
        return sceneRemoteDataSource.fetchScene(fetchScene)
    }


    override suspend fun fetchMyPersonaScenes(
        fetchMyPersonaScenes: FetchMyPersona
    ): Result<HashMap<String, Any?>?> {
        return sceneRemoteDataSource.fetchMyPersonaScenes(fetchMyPersonaScenes)
    }

    override suspend fun searchScenes(
        searchScenes: FetchSearchScenes
    ): Result<HashMap<String, Any?>?> {
        return sceneRemoteDataSource.searchScenes(searchScenes)
    }

    override suspend fun fetchSceneMap(
        map: HashMap<String, Any?>
    ): Result<HashMap<String, Any?>?> {
        return sceneRemoteDataSource.fetchSceneQueries(map as HashMap<String, Any>)
    }

    override suspend fun insertSceneReview(
        insertReview: InsertReview
    ): Result<HashMap<String, Any?>?> {
        return sceneRemoteDataSource.insertSceneReview(insertReview)
    }

    override suspend fun deleteScene(
        deleteScene: DeleteScene
    ): Result<HashMap<String, Any?>?> {
        return sceneRemoteDataSource.deleteScene(deleteScene)
    }

    /**
     * insertReview reaches insertSceneReviewDraft, while insertSceneReview above reaches the
     * SceneApi call of the same name.
     */
    override suspend fun insertReview(
        insertReview: InsertReview
    ): Result<HashMap<String, Any?>?> {
        return sceneRemoteDataSource.insertSceneReviewDraft(insertReview)
    }

    override suspend fun updateScene(
        updateScene: UpdateScene
    ): Result<HashMap<String, Any?>?> {
        return sceneRemoteDataSource.updateScene(updateScene)
    }

    /**
     * Review updates route as follows: updateReview to updateSceneReview, updateReviewScene to
     * updateSceneReviewFlags, updateReviewStatus to updateSceneReviewStatus, updateReviewFlags to
     * updateSceneReviewOptions, and updateReviewContent to updateSceneReviewMeta. So
     * updateReviewFlags does not reach the SceneApi flags call.
     */
    override suspend fun updateReview(
        updateReview: UpdateReview
    ): Result<HashMap<String, Any?>?> {
        return sceneRemoteDataSource.updateSceneReview(updateReview)
    }


    override suspend fun updateReviewScene(
        updateReviewsScene: UpdateReview
    ): Result<HashMap<String, Any?>?> {
        return sceneRemoteDataSource.updateSceneReviewFlags(updateReviewsScene)
    }


    override suspend fun insertReply(insertReply: InsertReply): Result<HashMap<String, Any?>?> {
        return sceneRemoteDataSource.insertSceneReply(insertReply)
    }

    override suspend fun updateReviewStatus(updateReviewFlow: UpdateReview): Result<HashMap<String, Any?>?> {
        return sceneRemoteDataSource.updateSceneReviewStatus(updateReviewFlow)
    }

    override suspend fun deleteReply(deleteReply: DeleteReply): Result<HashMap<String, Any?>?> {
        return sceneRemoteDataSource.deleteSceneReply(deleteReply)
    }

    /**
     * The names cross here: updateSceneAssets reaches fetchUpdateScene, passing fetchUpdate first,
     * and updateSceneContent below reaches SceneApi.updateSceneAssets.
     */
    override suspend fun updateSceneAssets(
        fetchUpdate: String,
        fetchUpdateScene: FetchUpdateScene
    ): Result<HashMap<String, Any?>?> {
        return sceneRemoteDataSource.fetchUpdateScene(fetchUpdate, fetchUpdateScene)
    }

    override suspend fun updateSceneContent(
        updateSceneAssets: UpdateScene
    ): Result<HashMap<String, Any?>?> {
        return sceneRemoteDataSource.updateSceneAssets(updateSceneAssets)
    }

    /**
     * updateLike goes to updateSceneLikeStatus and updateLikeState goes to updateSceneLike, even
     * though both take the same UpdateLike.
     */
    override suspend fun updateLike(updateLike: UpdateLike): Result<HashMap<String, Any?>?> {
        return sceneRemoteDataSource.updateSceneLikeStatus(updateLike)
    }

    override suspend fun updateLikeState(updateLike: UpdateLike): Result<HashMap<String, Any?>?> {
        return sceneRemoteDataSource.updateSceneLike(updateLike)
    }

    /**
     * The chatbot-named request type is reused for scene review replies and sent to
     * fetchSceneReviewReply.
     */
    override suspend fun fetchChatBotReviewReply(
        fetchChatBotReviewReply: FetchChatBotReviewReply
    ): Result<HashMap<String, Any?>?> {
        return sceneRemoteDataSource.fetchSceneReviewReply(fetchChatBotReviewReply)
    }

    override suspend fun updateReviewFlags(
        updateReviewFlags: UpdateReview
    ): Result<HashMap<String, Any?>?> {
        return sceneRemoteDataSource.updateSceneReviewOptions(updateReviewFlags)
    }

    override suspend fun updateReviewContent(
        updateReviewMeta: UpdateReview
    ): Result<HashMap<String, Any?>?> {
        return sceneRemoteDataSource.updateSceneReviewMeta(updateReviewMeta)
    }
}
