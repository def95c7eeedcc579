package app.data.repository

import com.fenterio.core.model.common.Attachment

/**
 * Most calls take a chat id first, and message-level calls add a second item string.
 */
interface ChatRepository {
    suspend fun getChatList(params: String): Any
    suspend fun createChat(params: String): Any
    suspend fun updateChatMember(id: String, params: String): Any
    suspend fun uploadAttachment(id: String, params: Attachment): Any
    suspend fun replaceAttachment(id: String, item: String, params: Attachment): Any
    suspend fun getChatDetail(id: String, params: String): Any
    suspend fun updateChatStatus(id: String, params: String): Any
    suspend fun deleteChat(params: String): Any
    /**
     * Options travel as a loose map; JvmSuppressWildcards keeps it a HashMap of String to Object
     * for Java.
     */
    suspend fun getChatMessages(id: String, params: HashMap<String, @JvmSuppressWildcards Any>): Any
    suspend fun getChatHistory(id: String): Any
    suspend fun markChatRead(id: String, item: String): Any
    suspend fun getUnreadCount(id: String): Any
    suspend fun getChatSummary(id: String): Any
    suspend fun getChatMembers(id: String): Any
    /**
     * The batch send and the single send share the same id, item and params shape.
     */
    suspend fun sendChatBatch(id: String, item: String, params: HashMap<String, @JvmSuppressWildcards Any>): Any
    suspend fun sendChatMessage(id: String, item: String, params: HashMap<String, @JvmSuppressWildcards Any>): Any
    suspend fun updateChatMessage(id: String, params: String): Any
    suspend fun deleteChatMessage(id: String, item: String): Any
    suspend fun updateChatSettings(id: String, params: String): Any
    suspend fun reportChatMessage(id: String, item: HashMap<String, @JvmSuppressWildcards Any>): Any
    suspend fun searchChatMessages(id: String, item: HashMap<String, @JvmSuppressWildcards Any>): Any
}
