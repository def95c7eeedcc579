/*
 * Declares the Retrofit endpoints for scenes, mirroring the persona endpoints in ChatbotApi. They
 * cover own, public, top and bookmarked lists, search, single reads, update and delete, bookmarks,
 * likes, and reviews with their likes, pins and replies. Each suspend method maps to one HTTP
 * request and returns Response, so callers check isSuccessful, and Unit results carry only the
 * status. Bookmarks, likes and pins are set with POST and cleared with DELETE on the same path.
 * Review and reply bodies reuse InsertReview and InsertReply, the same request types as persona
 * reviews.
 */
package app.api2

import com.fenterio.core.model.common.ApiResult
import com.fenterio.core.model.common.ReviewListResult
import com.fenterio.core.model.common.Scene
import com.fenterio.data.request.chatbot.InsertReview
import com.fenterio.data.request.reply.InsertReply
import com.fenterio.data.request.search_chatbot.SearchScene
import com.fenterio.data.request.update_chatbot_assets.FetchUpdateScene
import com.fenterio.data.request.update_chatbot_assets.UpdateScene
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap
import java.util.HashMap

interface SceneApi {

    /**
     * Own scenes take string query values, while the other lists take Any, which Retrofit sends
     * via toString().
     */
    @GET("/my/scenes")
    suspend fun getMyScenes(@QueryMap queries: HashMap<String, String>?): Response<ApiResult<Scene>>

    @GET("/scenes/v2")
    suspend fun getScenes(@QueryMap queries: HashMap<String, Any>?): Response<ApiResult<Scene>>

    @GET("/scenes/top/v2")
    suspend fun getTopScenes(
        @QueryMap queries: HashMap<String, Any>?,
    ): Response<ApiResult<Scene>>

    @GET("/my/bookmarks/scenes")
    suspend fun getBookmarkedScenes(
        @QueryMap queries: HashMap<String, Any>?,
    ): Response<ApiResult<Scene>>

    /**
     * Unlike getPublicPersona, the single-scene reads take String query values rather than Boolean
     * ones.
     */
    @GET("/public/scenes/{sceneId}")
    suspend fun getPublicScene(
        @Path("sceneId") sceneId: String,
        @QueryMap queries: HashMap<String, String>?,
    ): Response<Scene>

    /**
     * The only public list in this interface. It wraps Scene in ApiResult, like the non-public
     * lists.
     */
    @GET("/public/scenes")
    suspend fun getPublicScenes(
        @QueryMap queries: HashMap<String, Any>?,
    ): Response<ApiResult<Scene>>

    @GET("/scenes/{sceneId}")
    suspend fun getScene(
        @Path("sceneId") sceneId: String,
        @QueryMap queries: HashMap<String, String>?,
    ): Response<Scene>

    /**
     * Sends FetchUpdateScene and decodes UpdateScene, with the scene id taken from the path.
     */
    @PUT("/scenes/{sceneId}")
    suspend fun updateScene(
        @Path("sceneId") sceneId: String,
        @Body body: FetchUpdateScene,
    ): Response<UpdateScene>

    @DELETE("/scenes/{sceneId}")
    suspend fun deleteScene(@Path("sceneId") sceneId: String): Response<Unit>

    @POST("/scenes/{sceneId}/bookmarks")
    suspend fun addSceneBookmark(@Path("sceneId") sceneId: String): Response<Unit>

    @DELETE("/scenes/{sceneId}/bookmarks")
    suspend fun removeSceneBookmark(@Path("sceneId") sceneId: String): Response<Unit>

    /**
     * Has no leading slash, as in searchPersonas, so Retrofit resolves it under the base URL's
     * path, whereas the slash-prefixed paths resolve from the host root.
     */
    @GET("search/scenes/v2")
    suspend fun searchScenes(
        @QueryMap queries: HashMap<String, Any>?,
    ): Response<ApiResult<SearchScene>>

    @POST("/scenes/{sceneId}/likes")
    suspend fun likeScene(@Path("sceneId") sceneId: String): Response<Unit>

    /**
     * Removes a like by sending DELETE to the same path that likeScene POSTs to. The persona
     * counterpart is named deletePersonaLike.
     */
    @DELETE("/scenes/{sceneId}/likes")
    suspend fun unlikeScene(@Path("sceneId") sceneId: String): Response<Unit>

    @GET("/public/scenes/{sceneId}/scene-reviews")
    suspend fun getPublicSceneReviews(
        @Path("sceneId") sceneId: String,
        @QueryMap queries: HashMap<String, String>?,
    ): Response<ReviewListResult>

    @GET("/scenes/{sceneId}/scene-reviews")
    suspend fun getSceneReviews(
        @Path("sceneId") sceneId: String,
        @QueryMap queries: HashMap<String, String>?,
    ): Response<ReviewListResult>

    @POST("/scenes/{sceneId}/scene-reviews")
    suspend fun createSceneReview(
        @Path("sceneId") sceneId: String,
        @Body body: InsertReview,
    ): Response<Unit>

    /**
     * Review-level operations address the review by its own id under /scene-reviews, while
     * creating and listing reviews address the scene.
     */
    @DELETE("/scene-reviews/{sceneReviewId}")
    suspend fun deleteSceneReview(@Path("sceneReviewId") sceneReviewId: String): Response<Unit>

    @PUT("/scene-reviews/{sceneReviewId}")
    suspend fun updateSceneReview(
        @Path("sceneReviewId") sceneReviewId: String,
        @Body body: InsertReview,
    ): Response<Unit>

    @POST("/scene-reviews/{sceneReviewId}/likes")
    suspend fun likeSceneReview(@Path("sceneReviewId") sceneReviewId: String): Response<Unit>

    @DELETE("/scene-reviews/{sceneReviewId}/likes")
    suspend fun unlikeSceneReview(@Path("sceneReviewId") sceneReviewId: String): Response<Unit>

    /**
     * Pins on reviews are set with POST and cleared with DELETE on one path.
     */
    @POST("/scene-reviews/{sceneReviewId}/pin")
    suspend fun pinSceneReview(@Path("sceneReviewId") sceneReviewId: String): Response<Unit>

    @DELETE("/scene-reviews/{sceneReviewId}/pin")
    suspend fun unpinSceneReview(@Path("sceneReviewId") sceneReviewId: String): Response<Unit>

    @GET("/scene-reviews/{sceneReviewId}/replies")
    suspend fun getSceneReviewReplies(
        @Path("sceneReviewId") sceneReviewId: String,
        @QueryMap queries: HashMap<String, Any>?,
    ): Response<ReviewListResult>

    @POST("/scene-reviews/{sceneReviewId}/replies")
    suspend fun createSceneReviewReply(
        @Path("sceneReviewId") sceneReviewId: String,
        @Body body: InsertReply,
    ): Response<Unit>

    /**
     * Replies are deleted through /scene-review-replies by reply id alone.
     */
    @DELETE("/scene-review-replies/{replyId}")
    suspend fun deleteSceneReviewReply(@Path("replyId") replyId: String): Response<Unit>

}
