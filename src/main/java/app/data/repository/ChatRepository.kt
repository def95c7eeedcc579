/*
 * Contract for suspending chat, attachment and message calls. Most results are typed Any, so
 * callers must cast them to the real response type. Only uploadAttachment and getChatMembers
 * return a typed Response.
 */
package app.data.repository

import com.fenterio.core.model.common.Attachment
import com.fenterio.core.model.common.IdReference
import com.fenterio.core.model.common.Post
import retrofit2.Response

interface ChatRepository {
    suspend fun getChatList(params: String): Any
    suspend fun createChat(params: String): Any
    suspend fun updateChatMember(id: String, params: String): Any
    /**
     * Both arguments are nullable here; whether a null is accepted depends on the implementation.
     */
    suspend fun uploadAttachment(content: String?, attachment: Attachment?): Response<IdReference>
    suspend fun replaceAttachment(id: String, item: String?, params: Attachment?): Any
    suspend fun getChatDetail(id: String, params: String): Any
    suspend fun updateChatStatus(postId: String, content: String?): Any
    suspend fun deleteChat(params: String): Any
    suspend fun getChatMessages(postId: String, query: HashMap<String, @JvmSuppressWildcards Any>): Any
    suspend fun getChatHistory(id: String): Any
    suspend fun markChatRead(id: String, item: String): Any
    suspend fun getUnreadCount(id: String): Any
    suspend fun getChatSummary(id: String): Any
    suspend fun unlikeReply(replyId: String, userId: String): Any
    /**
     * Returns a Response of Post rather than Any, so callers can read the HTTP status and body
     * without casting.
     */
    suspend fun getChatMembers(chatId: String): Response<Post>
    /**
     * sendChatBatch and sendChatMessage share one signature, so a swapped call still compiles;
     * check the name when editing.
     */
    suspend fun sendChatBatch(id: String, item: String, params: HashMap<String, @JvmSuppressWildcards Any>): Any
    suspend fun sendChatMessage(id: String, item: String, params: HashMap<String, @JvmSuppressWildcards Any>): Any
    suspend fun updateChatMessage(id: String, params: String): Any
    suspend fun deleteChatMessage(id: String, item: String): Any
    suspend fun updateChatSettings(postId: String, content: String?): Any
    suspend fun reportChatMessage(params: String, query: HashMap<String, @JvmSuppressWildcards Any>): Any
    suspend fun searchChatMessages(id: String, item: HashMap<String, @JvmSuppressWildcards Any>): Any
}
