/*
 * Declares the suspend contract for scene listing, search, detail, update, delete, review, reply
 * and like calls. Every method returns Result<HashMap<String, Any?>?>, so callers get untyped
 * key-value payloads. They must tell a failed Result apart from a success whose map is null.
 * SceneRemoteDataSourceImpl in this package implements it.
 */
package app.chatbot.repository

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

interface SceneRemoteDataSource {
    suspend fun fetchScenes(fetchScenes: FetchScenes): Result<HashMap<String, Any?>?>
    suspend fun fetchReviews(fetchReviews: FetchReviews): Result<HashMap<String, Any?>?>
    suspend fun fetchScene(fetchScene: FetchScene): Result<HashMap<String, Any?>?>
    suspend fun fetchMyPersonaScenes(
        fetchMyPersonaScenes: FetchMyPersona
    ): Result<HashMap<String, Any?>?>

    suspend fun searchScenes(
        searchScenes: FetchSearchScenes
    ): Result<HashMap<String, Any?>?>

    /**
     * fetchSceneMap and queryScenesMap share one signature, so a swapped call still compiles; only
     * the implementation's routing tells them apart.
     */
    suspend fun fetchSceneMap(
        map: HashMap<String, Any?>
    ): Result<HashMap<String, Any?>?>

    suspend fun queryScenesMap(
        map: HashMap<String, Any?>
    ): Result<HashMap<String, Any?>?>

    /**
     * insertSceneReview and insertReview both take an InsertReview and return the same type, so
     * the name alone decides which request is made.
     */
    suspend fun insertSceneReview(insertReview: InsertReview): Result<HashMap<String, Any?>?>
    suspend fun deleteScene(deleteScene: DeleteScene): Result<HashMap<String, Any?>?>
    suspend fun insertReview(insertReview: InsertReview): Result<HashMap<String, Any?>?>

    suspend fun updateScene(updateScene: UpdateScene): Result<HashMap<String, Any?>?>

    /**
     * Five methods take one UpdateReview and return the same type (updateReview,
     * updateReviewScene, updateReviewStatus, updateReviewFlags and updateReviewContent), so the
     * name alone picks the operation.
     */
    suspend fun updateReview(updateReview: UpdateReview): Result<HashMap<String, Any?>?>
    suspend fun updateReviewScene(updateReview: UpdateReview): Result<HashMap<String, Any?>?>
    suspend fun insertReply(insertReply: InsertReply): Result<HashMap<String, Any?>?>
    suspend fun updateReviewStatus(updateReview: UpdateReview): Result<HashMap<String, Any?>?>
    suspend fun deleteReply(deleteReply: DeleteReply): Result<HashMap<String, Any?>?>

    /**
     * fetchUpdate is a plain String passed alongside the typed request. updateSceneContent below
     * takes a full UpdateScene instead.
     */
    suspend fun updateSceneAssets(
        fetchUpdate: String,
        fetchUpdateScene: FetchUpdateScene
    ): Result<HashMap<String, Any?>?>

    suspend fun updateSceneContent(
        updateSceneAssets: UpdateScene
    ): Result<HashMap<String, Any?>?>

    suspend fun updateLike(updateLike: UpdateLike): Result<HashMap<String, Any?>?>
    suspend fun updateLikeState(updateLike: UpdateLike): Result<HashMap<String, Any?>?>
    suspend fun fetchChatBotReviewReply(
        fetchChatBotReviewReply: FetchChatBotReviewReply
    ): Result<HashMap<String, Any?>?>

    suspend fun updateReviewFlags(
        updateReviewFlags: UpdateReview
    ): Result<HashMap<String, Any?>?>

    suspend fun updateReviewContent(
        updateReviewMeta: UpdateReview
    ): Result<HashMap<String, Any?>?>
}
