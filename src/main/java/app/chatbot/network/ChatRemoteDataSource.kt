package app.chatbot.network

import retrofit2.Response as G_2
import com.fenterio.core.model.common.Attachment
import com.fenterio.core.model.common.IdReference
import com.fenterio.core.model.common.Post
import com.fenterio.core.model.common.UpdatePost

/**
 * Post, comment, reply and like calls. Text parameters are nullable, and the implementation
 * handles null differently per call.
 */
interface ChatRemoteDataSource {
    suspend fun fetchChat(chatId: String): G_2<Unit>
    
    /**
     * Null content is sent as an empty string, and a null attachment is left out of the body
     * entirely.
     */
    suspend fun sendMessage(content: String?, attachment: Attachment?): G_2<IdReference>
    
    suspend fun getPostLike(postId: String, userId: String): G_2<Unit>
    
    suspend fun updateChat(chatId: String, map: HashMap<String, Any?>): G_2<*>
    
    suspend fun getUserReplyLikes(postId: String, userId: String, map: HashMap<String, Any?>): G_2<*>
    
    suspend fun likePost(postId: String): G_2<*>
    
    /**
     * A null comment is sent as an explicit null entry, unlike content in sendMessage.
     */
    suspend fun postComment(postId: String, comment: String?): G_2<IdReference>
    
    suspend fun deleteComment(commentId: String): G_2<Unit>
    
    suspend fun updateComment(commentId: String, comment: String?): G_2<IdReference>
    
    suspend fun getPost(postId: String): G_2<Post>
    
    suspend fun getCommentReplies(postId: String, map: HashMap<String, Any?>): G_2<*>
    
    suspend fun unlikePost(postId: String, userId: String): G_2<*>
    
    suspend fun likeComment(commentId: String): G_2<*>
    
    suspend fun likeReply(replyId: String): G_2<*>
    
    suspend fun getUserPosts(userId: String, map: HashMap<String, Any?>): G_2<*>
    
    suspend fun getUserPostLikes(userId: String, postId: String): G_2<*>
    
    suspend fun editMessage(chatId: String, content: String?, attachment: Attachment?): G_2<UpdatePost>
    
    suspend fun unlikeComment(commentId: String, userId: String): G_2<*>
    
    suspend fun deleteChat(chatId: String): G_2<Unit>
    
    suspend fun getCommentLike(commentId: String, userId: String): G_2<Unit>
    
    suspend fun getUserCommentLikes(userId: String, commentId: String, map: HashMap<String, Any?>): G_2<*>
}
