package app.data.repository

import app.chatbot.network.ChatRemoteDataSource
import com.fenterio.core.model.common.Attachment

/**
 * Each method forwards its arguments unchanged to ChatRemoteDataSource and returns the untyped
 * result, so callers must cast it. Nothing is checked, cached or retried here.
 */
class CommunityRepositoryImpl(
    private val communityRemoteDataSource: ChatRemoteDataSource
) : ChatRepository {
    /**
     * Delegates to fetchChat, so the request string goes through exactly as given.
     */
    override suspend fun getChatList(request: String): Any {
        return communityRemoteDataSource.fetchChat(request)
    }

    override suspend fun createChat(request: String, attachment: Attachment): Any {
        return communityRemoteDataSource.createChat(request, attachment)
    }

    override suspend fun getUnreadCount(request: String, targetId: String): Any {
        return communityRemoteDataSource.getUnreadCount(request, targetId)
    }

    override suspend fun sendChatMessage(
        chatId: String,
        extra: HashMap<String, Any?>
    ): Any {
        return communityRemoteDataSource.sendChatMessage(chatId, extra)
    }

    override suspend fun updateChat(
        chatId: String,
        targetId: String,
        extra: HashMap<String, Any?>
    ): Any {
        return communityRemoteDataSource.updateChat(chatId, targetId, extra)
    }

    override suspend fun deleteChat(chatId: String): Any {
        return communityRemoteDataSource.deleteChat(chatId)
    }

    override suspend fun reportChatMessage(
        messageId: String,
        targetId: String
    ): Any {
        return communityRemoteDataSource.reportChatMessage(messageId, targetId)
    }

    /**
     * Only the member id is sent. No chat or group id goes with the update.
     */
    override suspend fun updateChatMember(memberId: String): Any {
        return communityRemoteDataSource.updateChatMember(memberId)
    }

    override suspend fun getChatMembers(groupId: String, targetId: String): Any {
        return communityRemoteDataSource.getChatMembers(groupId, targetId)
    }

    override suspend fun searchChatMessages(chatId: String): Any {
        return communityRemoteDataSource.searchChatMessages(chatId)
    }

    override suspend fun updateChatSettings(
        chatId: String,
        extra: HashMap<String, Any?>
    ): Any {
        return communityRemoteDataSource.updateChatSettings(chatId, extra)
    }

    /**
     * Forwards to sendMessage with chatId and targetId only. No Attachment is passed on this path.
     */
    override suspend fun uploadAttachment(
        chatId: String,
        targetId: String
    ): Any {
        return communityRemoteDataSource.sendMessage(chatId, targetId)
    }

    override suspend fun getChatMessages(chatId: String): Any {
        return communityRemoteDataSource.getChatMessages(chatId)
    }

    override suspend fun getChatDetail(chatId: String): Any {
        return communityRemoteDataSource.getChatDetail(chatId)
    }

    override suspend fun updateChatStatus(chatId: String, extra: HashMap<String, Any?>): Any {
        return communityRemoteDataSource.updateChatStatus(chatId, extra)
    }

    override suspend fun deleteChatMessage(messageId: String, targetId: String): Any {
        return communityRemoteDataSource.deleteChatMessage(messageId, targetId)
    }

    /**
     * The attachment id and the new Attachment are forwarded together with chatId, in this order.
     */
    override suspend fun replaceAttachment(
        chatId: String,
        attachmentId: String,
        attachment: Attachment
    ): Any {
        return communityRemoteDataSource.replaceAttachment(chatId, attachmentId, attachment)
    }

    /**
     * The two path parts are forwarded in the given order, so swapping the arguments changes the
     * call.
     */
    override suspend fun sendChatBatch(pathPart1: String, pathPart2: String): Any {
        return communityRemoteDataSource.sendChatBatch(pathPart1, pathPart2)
    }

    override suspend fun updateChatMessage(chatId: String): Any {
        return communityRemoteDataSource.updateChatMessage(chatId)
    }

    override suspend fun getChatSummary(chatId: String, targetId: String): Any {
        return communityRemoteDataSource.getChatSummary(chatId, targetId)
    }

    override suspend fun getChatHistory(
        chatId: String,
        targetId: String,
        extra: HashMap<String, Any?>
    ): Any {
        return communityRemoteDataSource.getChatHistory(chatId, targetId, extra)
    }
}
