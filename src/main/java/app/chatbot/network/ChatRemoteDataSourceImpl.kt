/*
 * Adapts ChatRemoteDataSource onto a PostApi proxy created once from the base Retrofit instance.
 * Most methods forward their arguments unchanged. The message and comment methods first build a
 * HashMap body, and the paging methods cast their maps to the types PostApi takes. Method names
 * and PostApi call names differ in several places, so read the service call to know which request
 * goes out. No state is held besides the proxy.
 */
package app.chatbot.network

import retrofit2.Response
import retrofit2.Retrofit
import app.api.PostApi
import com.fenterio.core.model.common.Attachment
import com.fenterio.core.model.common.IdReference
import com.fenterio.core.model.common.Post
import com.fenterio.core.model.common.UpdatePost
import com.fenterio.core.network.annotations.BaseRetrofit

class ChatRemoteDataSourceImpl(
    @BaseRetrofit retrofit: Retrofit
) : ChatRemoteDataSource {

    /**
     * Created once per instance, and every method below reuses this proxy.
     */
    private val service = retrofit.create(PostApi::class.java)

    /**
     * Sends the service's deletePost request for chatId and returns its empty-bodied response.
     */
    override suspend fun fetchChat(chatId: String): Response<Unit> =
        service.deletePost(chatId)

    override suspend fun sendMessage(content: String?, attachment: Attachment?): Response<IdReference> {
        // Null content becomes an empty string, so the content key is always present with a
        // non-null value.
        val safeContent = content ?: ""
        val body = HashMap<String, Any?>().apply {
            put("content", safeContent)
            // When there is no attachment the key is left out rather than set to null.
            attachment?.let { put("attachment", it) }
        }
        // The cast is unchecked under generic erasure, so it only changes the static type to what
        // createPost takes and keeps the same map instance.
        return service.createPost(body as HashMap<String, Any>)
    }

    override suspend fun getPostLike(postId: String, userId: String): Response<Unit> =
        service.getPostLike(postId, userId)

    /**
     * Sends chatId and map to getPostComments, and the unchecked cast leaves the map's values as
     * they are.
     */
    override suspend fun updateChat(chatId: String, map: HashMap<String, Any?>): Response<*> =
        service.getPostComments(chatId, map as Map<String, String>)

    override suspend fun getUserReplyLikes(postId: String, userId: String, map: HashMap<String, Any?>): Response<*> =
        service.getUserReplyLikes(postId, userId, map as Map<String, String>)

    override suspend fun likePost(postId: String): Response<*> =
        service.likePost(postId)

    override suspend fun postComment(postId: String, comment: String?): Response<IdReference> {
        val body = HashMap<String, Any?>().apply {
            // Unlike sendMessage, the comment is stored as given, including null.
            put("comment", comment)
        }
        return service.createComment(postId, body as HashMap<String, Any>)
    }

    override suspend fun deleteComment(commentId: String): Response<Unit> =
        service.deleteComment(commentId)

    override suspend fun updateComment(commentId: String, comment: String?): Response<IdReference> {
        val body = HashMap<String, Any?>().apply {
            put("comment", comment)
        }
        // The body is sent to the service's createReply call for commentId.
        return service.createReply(commentId, body as HashMap<String, Any>)
    }

    override suspend fun getPost(postId: String): Response<Post> =
        service.getPost(postId)

    override suspend fun getCommentReplies(postId: String, map: HashMap<String, Any?>): Response<*> =
        service.getCommentReplies(postId, map as Map<String, String>)

    override suspend fun unlikePost(postId: String, userId: String): Response<*> =
        service.unlikePost(postId, userId)

    override suspend fun likeComment(commentId: String): Response<*> =
        service.likeComment(commentId)

    override suspend fun likeReply(replyId: String): Response<*> =
        service.likeReply(replyId)

    override suspend fun unlikeReply(replyId: String, userId: String): Response<*> =
        service.unlikeReply(replyId, userId)

    override suspend fun getUserPosts(userId: String, map: HashMap<String, Any?>): Response<*> =
        service.getUserPosts(userId, map as Map<String, String>)

    override suspend fun getUserPostLikes(userId: String, postId: String): Response<*> =
        service.getUserPostLikes(userId, postId)

    override suspend fun editMessage(chatId: String, content: String?, attachment: Attachment?): Response<UpdatePost> {
        // Builds the same body as sendMessage, with null content sent as an empty string, and
        // sends it to updatePost for chatId.
        val safeContent = content ?: ""
        val body = HashMap<String, Any?>().apply {
            put("content", safeContent)
            attachment?.let { put("attachment", it) }
        }
        return service.updatePost(chatId, body as HashMap<String, Any>)
    }

    override suspend fun unlikeComment(commentId: String, userId: String): Response<*> =
        service.unlikeComment(commentId, userId)

    /**
     * Sends deleteReply for chatId.
     */
    override suspend fun deleteChat(chatId: String): Response<Unit> =
        service.deleteReply(chatId)

    override suspend fun getCommentLike(commentId: String, userId: String): Response<Unit> =
        service.getCommentLike(commentId, userId)

    override suspend fun getUserCommentLikes(userId: String, commentId: String, map: HashMap<String, Any?>): Response<*> =
        service.getUserCommentLikes(userId, commentId, map as Map<String, String>)
}
