/*
 * Declares suspend operations over scenes and their assets, likes, reviews and review replies,
 * taking either request objects or raw query maps. Every method returns Any, so a caller must cast
 * the result to whatever type its implementation produces. Many parameter types are shared with
 * ChatBotApi, such as UpdateLike, UpdateReview, InsertReview, InsertReply, DeleteReply and
 * FetchReviews.
 */
package app.remote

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

// Description: Scene API
interface SceneApi {
    suspend fun fetchScenes(request: FetchScenes): Any
    suspend fun fetchMyPersonaScenes(request: FetchMyPersona): Any
    /**
     * updateSceneAssets and updateScene take the same UpdateScene type, so the method called
     * decides which operation happens.
     */
    suspend fun updateSceneAssets(request: UpdateScene): Any
    suspend fun updateScene(request: UpdateScene): Any
    suspend fun deleteScene(request: DeleteScene): Any
    suspend fun fetchSceneQueries(queries: HashMap<String, Any>): Any
    suspend fun updateSceneLike(request: UpdateLike): Any
    suspend fun updateSceneLikeStatus(request: UpdateLike): Any
    suspend fun fetchScene(request: FetchScene): Any
    suspend fun searchScenes(request: FetchSearchScenes): Any

    suspend fun insertSceneReply(request: InsertReply): Any
    suspend fun deleteSceneReply(request: DeleteReply): Any
    /**
     * Five methods take UpdateReview, so the method chosen, not the request, decides the
     * operation.
     */
    suspend fun updateSceneReviewStatus(request: UpdateReview): Any
    suspend fun updateSceneReviewMeta(request: UpdateReview): Any
    suspend fun updateSceneReview(request: UpdateReview): Any
    suspend fun insertSceneReview(request: InsertReview): Any
    suspend fun insertSceneReviewDraft(request: InsertReview): Any
    suspend fun updateSceneReviewOptions(request: UpdateReview): Any
    suspend fun updateSceneReviewFlags(request: UpdateReview): Any
    suspend fun fetchSceneReviews(request: FetchReviews): Any
    suspend fun fetchSceneReviewReply(request: FetchChatBotReviewReply): Any


    /**
     * Takes the id separately from the request, as ChatBotApi.fetchUpdatePersona does.
     */
    suspend fun fetchUpdateScene(id: String, request: FetchUpdateScene): Any

    suspend fun fetchSceneOptions(queries: HashMap<String, Any>): Any

}
