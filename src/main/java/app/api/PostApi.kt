/*
 * Retrofit endpoints for posts, comments and replies: reading and paging them, creating and
 * deleting them, and liking or unliking each kind. Create calls send a map body and get back an
 * IdReference for the new item. Like checks and like changes return Response<Unit>, so any body is
 * dropped and the caller reads only the HTTP status through isSuccessful or code. Likes are added
 * by POST on the item and removed by DELETE naming both the item id and the user id.
 */
package app.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

import com.fenterio.core.model.common.ApiResult
import com.fenterio.core.model.common.IdReference
import com.fenterio.core.model.common.Post
import com.fenterio.core.model.common.PostComment
import com.fenterio.core.model.common.PostReply
import com.fenterio.core.model.common.UpdatePost

import java.util.HashMap

interface PostApi {
    @DELETE("replies/{replyId}")
    suspend fun deleteReply(@Path("replyId") replyId: String): Response<Unit>

    @GET("posts/{postId}/likes/{userId}")
    suspend fun getPostLike(
        @Path("postId")
        postId: String,
        @Path("userId")
        userId: String
    ): Response<Unit>

    @GET("posts/{postId}")
    suspend fun getPost(@Path("postId") postId: String): Response<Post>

    /**
     * Lists ids of the user's liked posts, filtered by authorId, with each id as an IdReference.
     */
    @GET("users/{userId}/likes/posts")
    suspend fun getUserPostLikes(
        @Path("userId") userId: String,
        @Query("authorId") authorId: String
    ): Response<ApiResult<IdReference>>

    /**
     * Paging and other options arrive as string pairs in the query map; an empty map adds no
     * parameters.
     */
    @GET("comments/{commentId}/replies")
    suspend fun getCommentReplies(
        @Path("commentId") commentId: String,
        @QueryMap queries: Map<String, String>
    ): Response<ApiResult<PostReply>>

    @POST("posts/{postId}/likes")
    suspend fun likePost(@Path("postId") postId: String): Response<Unit>

    @GET("comments/{commentId}/likes/{userId}")
    suspend fun getCommentLike(
        @Path("commentId")
        commentId: String,
        @Path("userId")
        userId: String
    ): Response<Unit>

    @POST("posts/{postId}/comments")
    suspend fun createComment(
        @Path("postId")
        postId: String,
        @Body
        body: HashMap<String, Any>
    ): Response<IdReference>

    /**
     * commentId goes out as a fixed query parameter ahead of the map entries.
     */
    @GET("users/{userId}/likes/replies")
    suspend fun getUserReplyLikes(
        @Path("userId")
        userId: String,
        @Query("commentId")
        commentId: String,
        @QueryMap
        queries: Map<String, String>
    ): Response<ApiResult<IdReference>>

    @POST("comments/{commentId}/replies")
    suspend fun createReply(
        @Path("commentId")
        commentId: String,
        @Body
        body: HashMap<String, Any>
    ): Response<IdReference>

    /**
     * postId goes out as a fixed query parameter ahead of the map entries.
     */
    @GET("users/{userId}/likes/comments")
    suspend fun getUserCommentLikes(
        @Path("userId")
        userId: String,
        @Query("postId")
        postId: String,
        @QueryMap
        queries: Map<String, String>
    ): Response<ApiResult<IdReference>>

    /**
     * Removing a like needs both the post id and the user id in the path, while likePost takes
     * only the post id.
     */
    @DELETE("posts/{postId}/likes/{userId}")
    suspend fun unlikePost(
        @Path("postId")
        postId: String,
        @Path("userId")
        userId: String
    ): Response<Unit>

    @GET("posts/{postId}/comments")
    suspend fun getPostComments(
        @Path("postId")
        postId: String,
        @QueryMap
        queries: Map<String, String>
    ): Response<ApiResult<PostComment>>

    @DELETE("comments/{commentId}/likes/{userId}")
    suspend fun unlikeComment(
        @Path("commentId")
        commentId: String,
        @Path("userId")
        userId: String
    ): Response<Unit>

    @DELETE("posts/{postId}")
    suspend fun deletePost(@Path("postId") postId: String): Response<Unit>

    @POST("replies/{replyId}/likes")
    suspend fun likeReply(@Path("replyId") replyId: String): Response<Unit>

    @DELETE("replies/{replyId}/likes/{userId}")
    suspend fun unlikeReply(
        @Path("replyId")
        replyId: String,
        @Path("userId")
        userId: String
    ): Response<Unit>

    @POST("comments/{commentId}/likes")
    suspend fun likeComment(@Path("commentId") commentId: String): Response<Unit>

    /**
     * uid fills {userId} and each map entry becomes a query parameter; for example, uid "u1" with
     * a map of page to "2" requests users/u1/posts?page=2.
     */
    @GET("users/{userId}/posts")
    suspend fun getUserPosts(
        @Path("userId")
        uid: String,
        @QueryMap
        map: Map<String, String>
    ): Response<ApiResult<Post>>

    @POST("posts")
    suspend fun createPost(
        @Body
        body: HashMap<String, Any>
    ): Response<IdReference>

    @DELETE("comments/{commentId}")
    suspend fun deleteComment(@Path("commentId") commentId: String): Response<Unit>

    /**
     * Unlike the other write calls, it answers with an UpdatePost body rather than an IdReference
     * or Unit.
     */
    @PUT(value = "posts/{postId}")
    suspend fun updatePost(
        @Path("postId") postId: String,
        @Body body: HashMap<String, Any>
    ): Response<UpdatePost>
}
