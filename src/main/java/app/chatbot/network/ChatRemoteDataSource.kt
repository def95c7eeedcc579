/*
 * Declares the suspend network calls for posts, comments, replies and their likes. Each returns
 * the raw Retrofit Response, so callers read status and body themselves, and methods typed
 * Response<*> leave the body type to the service.
 */
package app.chatbot.network

import retrofit2.Response
import com.fenterio.core.model.common.Attachment
import com.fenterio.core.model.common.IdReference
import com.fenterio.core.model.common.Post
import com.fenterio.core.model.common.UpdatePost

interface ChatRemoteDataSource {
    /**
     * ChatRemoteDataSourceImpl answers this with the service's deletePost request for chatId.
     */
    suspend fun fetchChat(chatId: String): Response<Unit>
    
    /**
     * A null content is sent as an empty string, and the attachment key appears only when an
     * attachment is given.
     */
    suspend fun sendMessage(content: String?, attachment: Attachment?): Response<IdReference>
    
    suspend fun getPostLike(postId: String, userId: String): Response<Unit>
    
    /**
     * The map is passed with chatId to the service's getPostComments call.
     */
    suspend fun updateChat(chatId: String, map: HashMap<String, Any?>): Response<*>
    
    suspend fun getUserReplyLikes(postId: String, userId: String, map: HashMap<String, Any?>): Response<*>
    
    suspend fun likePost(postId: String): Response<*>
    
    suspend fun postComment(postId: String, comment: String?): Response<IdReference>
    
    suspend fun deleteComment(commentId: String): Response<Unit>
    
    /**
     * ChatRemoteDataSourceImpl sends the comment to the service's createReply call under
     * commentId.
     */
    suspend fun updateComment(commentId: String, comment: String?): Response<IdReference>
    
    suspend fun getPost(postId: String): Response<Post>
    
    suspend fun getCommentReplies(postId: String, map: HashMap<String, Any?>): Response<*>
    
    suspend fun unlikePost(postId: String, userId: String): Response<*>
    
    suspend fun likeComment(commentId: String): Response<*>
    
    suspend fun likeReply(replyId: String): Response<*>
    
    suspend fun unlikeReply(replyId: String, userId: String): Response<*>
    
    suspend fun getUserPosts(userId: String, map: HashMap<String, Any?>): Response<*>
    
    suspend fun getUserPostLikes(userId: String, postId: String): Response<*>
    
    suspend fun editMessage(chatId: String, content: String?, attachment: Attachment?): Response<UpdatePost>
    
    suspend fun unlikeComment(commentId: String, userId: String): Response<*>
    
    /**
     * ChatRemoteDataSourceImpl answers this with the service's deleteReply request for chatId.
     */
    suspend fun deleteChat(chatId: String): Response<Unit>
    
    suspend fun getCommentLike(commentId: String, userId: String): Response<Unit>
    
    suspend fun getUserCommentLikes(userId: String, commentId: String, map: HashMap<String, Any?>): Response<*>
}
