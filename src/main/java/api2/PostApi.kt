/*
 * Reads a single post by id and checks one user's like on a post.
 */
package api2

import com.fenterio.core.model.common.Post
import retrofit2.Response
import retrofit2.http.*

interface PostApi
{
    // With a Unit return, only the status code carries the outcome, since the body is discarded.
    @GET("posts/{postId}/likes/{userId}")
    suspend fun getPostLike(

        @Path("postId") postId: String,
        @Path("userId") userId: String

    ): Response<Unit>

    @GET("posts/{postId}")
    suspend fun getPost(

        @Path("postId") postId: String

    ): Response<Post>
}
