package app.api2

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap

import com.fenterio.core.model.common.ApiResult
import com.fenterio.core.model.common.ReviewListResult
import com.fenterio.core.model.common.Universe
import com.fenterio.data.request.chatbot.InsertReview
import com.fenterio.data.request.reply.InsertReply
import com.fenterio.data.request.search_chatbot.SearchUniverse
import com.fenterio.data.request.update_chatbot_assets.FetchUpdateUniverse
import com.fenterio.data.request.update_chatbot_assets.UpdateUniverse

import java.util.HashMap

/**
 * Declares the Retrofit endpoints for universes: listing, ranking and searching them, fetching,
 * editing and deleting one, liking and bookmarking it, and managing its reviews, review likes,
 * pins and replies. Toggles come in pairs on one path, with POST to add and DELETE to remove, and
 * each returns Response<Unit>, so only the status tells the outcome. Review and reply calls are
 * keyed by their own ids rather than by the universe id.
 */
interface UniverseApi {
    @GET("/my/universes")
    suspend fun getMyUniverses(@QueryMap queries: HashMap<String, String>): Response<ApiResult<Universe>>

    /**
     * This path has no leading slash, unlike most others here, so Retrofit appends it to the base
     * URL's path instead of replacing that path; the same holds for the search path and the public
     * review path.
     */
    @GET("public/universes/{universeId}")
    suspend fun getPublicUniverse(@Path("universeId") universeId: String, @QueryMap queries: HashMap<String, String>): Response<Universe>


    @POST("/universes/{universeId}/likes")
    suspend fun addUniverseLike(@Path("universeId") universeId: String): Response<Unit>

    @DELETE("/universes/{universeId}/likes")
    suspend fun removeUniverseLike(@Path("universeId") universeId: String): Response<Unit>

    /**
     * The query values are typed Any, and Retrofit turns them into strings with its string
     * converter (toString by default), so numbers and booleans can be passed directly; each map
     * entry becomes one query parameter.
     */
    @GET("/universes/v2")
    suspend fun getUniverses(@QueryMap queries: HashMap<String, Any>): Response<ApiResult<Universe>>

    @GET("/universes/top/v2")
    suspend fun getTopUniverses(@QueryMap queries: HashMap<String, Any>): Response<ApiResult<Universe>>


    @GET("search/universes/v2")
    suspend fun searchUniverses(@QueryMap queries: HashMap<String, Any>): Response<ApiResult<SearchUniverse>>


    /**
     * The public and authenticated review lists share the ReviewListResult shape and differ only
     * in their path.
     */
    @GET("public/universes/{universeId}/universe-reviews")
    suspend fun getPublicUniverseReviews(@Path("universeId") universeId: String, @QueryMap queries: HashMap<String, String>): Response<ReviewListResult>


    @GET("/universes/{universeId}/universe-reviews")
    suspend fun getUniverseReviews(@Path("universeId") universeId: String, @QueryMap queries: HashMap<String, String>): Response<ReviewListResult>



    @GET("/universes/{universeId}")
    suspend fun getUniverse(@Path("universeId") universeId: String, @QueryMap queries: HashMap<String, String>): Response<Universe>


    @DELETE("/universes/{universeId}")
    suspend fun deleteUniverse(@Path("universeId") universeId: String): Response<Unit>

    /**
     * The update takes FetchUpdateUniverse and returns UpdateUniverse, not a Universe as the
     * single fetches do.
     */
    @PUT("/universes/{universeId}")
    suspend fun updateUniverse(@Path("universeId") universeId: String, @Body body: FetchUpdateUniverse): Response<UpdateUniverse>

    @POST("/universes/{universeId}/universe-reviews")
    suspend fun createUniverseReview(@Path("universeId") universeId: String, @Body body: InsertReview): Response<Unit>


    /**
     * The update reuses InsertReview, the body type used for creation, but addresses the review by
     * its own id.
     */
    @PUT("/universe-reviews/{universeReviewId}")
    suspend fun updateUniverseReview(@Path("universeReviewId") universeReviewId: String, @Body body: InsertReview): Response<Unit>


    @DELETE("/universe-reviews/{universeReviewId}")
    suspend fun deleteUniverseReview(@Path("universeReviewId") universeReviewId: String): Response<Unit>


    @POST("/universe-reviews/{universeReviewId}/likes")
    suspend fun addReviewLike(@Path("universeReviewId") universeReviewId: String): Response<Unit>

    @DELETE("/universe-reviews/{universeReviewId}/likes")
    suspend fun removeReviewLike(@Path("universeReviewId") universeReviewId: String): Response<Unit>

    /**
     * Pin and unpin address the review by its id; the universe it belongs to is not sent.
     */
    @POST("/universe-reviews/{universeReviewId}/pin")
    suspend fun pinReview(@Path("universeReviewId") universeReviewId: String): Response<Unit>

    @DELETE("/universe-reviews/{universeReviewId}/pin")
    suspend fun unpinReview(@Path("universeReviewId") universeReviewId: String): Response<Unit>

    /**
     * Replies come back as ReviewListResult, the same type used for reviews.
     */
    @GET("/universe-reviews/{universeReviewId}/replies")
    suspend fun getReviewReplies(@Path("universeReviewId") universeReviewId: String, @QueryMap queries: HashMap<String, Any>): Response<ReviewListResult>

    @POST("/universe-reviews/{universeReviewId}/replies")
    suspend fun createReviewReply(@Path("universeReviewId") universeReviewId: String, @Body body: InsertReply): Response<Unit>

    /**
     * Replies are deleted under a separate resource path keyed by the reply id, not through their
     * review.
     */
    @DELETE("/universe-review-replies/{replyId}")
    suspend fun deleteReviewReply(@Path("replyId") replyId: String): Response<Unit>


    @POST("/universes/{universeId}/bookmarks")
    suspend fun addBookmark(@Path("universeId") universeId: String): Response<Unit>

    @DELETE("/universes/{universeId}/bookmarks")
    suspend fun removeBookmark(@Path("universeId") universeId: String): Response<Unit>

    /**
     * Bookmarked universes are listed under /my and reuse ApiResult<Universe>, the same wrapper as
     * getMyUniverses and getUniverses.
     */
    @GET("/my/bookmarks/universes")
    suspend fun getBookmarkedUniverses(@QueryMap queries: HashMap<String, Any>): Response<ApiResult<Universe>>
}
