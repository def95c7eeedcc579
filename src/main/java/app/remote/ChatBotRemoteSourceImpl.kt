/*
 * Implements the scene calls against two services made from the same SceneApi interface:
 * searchScenes uses the search client and every other method uses the base one. Reads of scenes
 * and reviews choose a signed-in or public endpoint from the request's isLogin flag. Writes put
 * the target id in the path and send a copy of the request whose first constructor property is
 * null. Each method makes one call and returns its result unchanged, with no retries or mapping.
 */
package app.remote

import com.fenterio.core.network.annotations.BaseRetrofit
import com.fenterio.core.network.annotations.SearchRetrofit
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

import app.api2.SceneApi
import app.remote.SceneApi as SceneRemoteSource
import com.fenterio.core.model.common.ReviewListResult
import com.fenterio.core.model.common.Scene
import com.fenterio.data.request.search_chatbot.SearchScene
import retrofit2.Response

import retrofit2.Retrofit

class ChatBotRemoteSourceImpl(
    @BaseRetrofit
    createService: Retrofit,
    @SearchRetrofit
    searchCreateService: Retrofit
): SceneRemoteSource {
    /**
     * Both services are built once at construction and differ only in the Retrofit client they sit
     * on.
     */
    private val api = createService.create(SceneApi::class.java)
    private val searchApi = searchCreateService.create(SceneApi::class.java)
    override suspend fun fetchScenes(fetchScenes: FetchScenes): BaseResponse<Scene> {
        // A signed-in request lists scenes with getScenes and a signed-out one with
        // getPublicScenes, both with the same query map.
        return if(fetchScenes.isLogin) {
            api.getScenes(fetchScenes.queries)
        } else {
            api.getPublicScenes(fetchScenes.queries)
        }
    }

    override suspend fun fetchMyPersonaScenes(fetchMyPersona: FetchMyPersona): BaseResponse<Scene> {
        return api.getMyScenes(fetchMyPersona.queries)
    }

    override suspend fun insertSceneReply(insertReply: InsertReply): Response<Unit> {
        // A null id does not stop the call, because orEmpty sends it as an empty path value.
        return api.createSceneReviewReply(
            sceneReviewId = insertReply.id.orEmpty(),
            // the id travels in the path, so it is cleared from the body
            body = insertReply.copy(null)
        )
    }

    override suspend fun updateSceneLike(
        updateLike: UpdateLike,
    ): Response<Unit> {
        // Adds a like to the scene, and updateSceneLikeStatus below sends the matching unlike.
        return api.likeScene(
            sceneId = updateLike.id
        )
    }

    override suspend fun deleteSceneReply(deleteReply: DeleteReply): Response<Unit> {
        return api.deleteSceneReviewReply(
            replyId = deleteReply.replyId
        )
    }

    override suspend fun updateSceneLikeStatus(
        updateLike: UpdateLike,
    ): Response<Unit> {
        return api.unlikeScene(
            sceneId = updateLike.id
        )
    }

    override suspend fun fetchUpdateScene(
        sceneId: String,
        updateScene: FetchUpdateScene,
    ): Response<UpdateScene> {
        // Unlike the other writes here, this returns the server's UpdateScene body.
        return api.updateScene(
            sceneId = sceneId,
            body = updateScene
        )
    }

    override suspend fun updateSceneReview(updateReview: UpdateReview): Response<Unit> {
        // Removes the caller's like from the review.
        return api.unlikeSceneReview(
            sceneReviewId = updateReview.id
        )
    }

    override suspend fun fetchSceneQueries(search: HashMap<String, Any>): BaseResponse<Scene> {
        return api.getTopScenes(search)
    }

    override suspend fun updateSceneReviewStatus(updateReview: UpdateReview): Response<Unit> {
        // Pins the review, and updateSceneReviewOptions unpins it.
        return api.pinSceneReview(
            sceneReviewId = updateReview.id
        )
    }

    override suspend fun insertSceneReview(insertReview: InsertReview): Response<Unit> {
        // If id is null, the !! throws NullPointerException before any request is made, whereas
        // insertSceneReply sends an empty id instead; insertSceneReviewDraft behaves the same way
        // as this method.
        return api.updateSceneReview(
            sceneReviewId = insertReview.id!!,
            body = insertReview.copy(null)
        )
    }

    override suspend fun updateSceneReviewFlags(updateSceneReview: UpdateReview): Response<Unit> {
        // Deletes the review named by the id.
        return api.deleteSceneReview(
            sceneReviewId = updateSceneReview.id
        )
    }

    override suspend fun deleteScene(deleteScene: DeleteScene): Response<Unit> {
        return api.deleteScene(
            sceneId = deleteScene.sceneId
        )
    }

    override suspend fun insertSceneReviewDraft(insertReview: InsertReview): Response<Unit> {
        // Here the request's id is the scene under which the new review is created.
        return api.createSceneReview(
            sceneId = insertReview.id!!,
            body = insertReview.copy(null)
        )
    }

    override suspend fun fetchScene(fetchScene: FetchScene): Response<Scene> {
        val query = fetchScene.queries
        // Uses the same isLogin split as fetchScenes, with the scene id in the path.
        return if(fetchScene.isLogin) {
            api.getScene(
                sceneId = fetchScene.sceneId,
                queries = query
            )
        } else {
            api.getPublicScene(
                sceneId = fetchScene.sceneId,
                queries = query
            )
        }
    }

    override suspend fun updateScene(
        updateScene: UpdateScene
    ): Response<Unit> {
        val id = updateScene.scene.id
        // Adds a bookmark for the nested scene's id, and updateSceneAssets removes it through the
        // same id.
        return api.addSceneBookmark(
            sceneId = id
        )
    }

    override suspend fun fetchSceneReviews(
        fetchSceneReviews: FetchReviews
    ): Response<ReviewListResult> {
        val id = fetchSceneReviews.id
        val queries = fetchSceneReviews.queries
        val isLogin = fetchSceneReviews.isLogin
        // A signed-out caller gets getPublicSceneReviews for the same scene id and query map.
        return if(isLogin) {
            api.getSceneReviews(
                sceneId = id,
                queries = queries
            )
        } else {
            api.getPublicSceneReviews(
                sceneId = id,
                queries = queries
            )
        }
    }

    override suspend fun updateSceneReviewMeta(updateReview: UpdateReview): Response<Unit> {
        // Adds a like to the review, the inverse of updateSceneReview.
        return api.likeSceneReview(
            sceneReviewId = updateReview.id
        )
    }

    override suspend fun searchScenes(searchScenes: FetchSearchScenes): BaseResponse<SearchScene> {
        // This is the only call that goes through the search client.
        return searchApi.searchScenes(
            queries = searchScenes.queries
        )
    }

    override suspend fun updateSceneAssets(updateScene: UpdateScene): Response<Unit> {
        val id = updateScene.scene.id
        return api.removeSceneBookmark(
            sceneId = id
        )
    }

    override suspend fun updateSceneReviewOptions(
        updateReview: UpdateReview,
    ): Response<Unit> {
        return api.unpinSceneReview(
            sceneReviewId = updateReview.id
        )
    }

    override suspend fun fetchSceneOptions(queries: HashMap<String, Any>): BaseResponse<Scene> {
        // Lists the caller's bookmarked scenes, filtered by the given map.
        return api.getBookmarkedScenes(
            queries = queries
        )
    }

    override suspend fun fetchSceneReviewReply(fetchChatBotReviewReply: FetchChatBotReviewReply): Response<ReviewListResult> {
        // Replies are paged with queriesAny rather than queries.
        return api.getSceneReviewReplies(
            sceneReviewId = fetchChatBotReviewReply.id,
            queries = fetchChatBotReviewReply.queriesAny
        )
    }

}
