/*
 * Hands the map to ChatBotQueryService.query, returning its untyped result.
 */
package app.data.repository

import app.chatbot.network.ChatBotQueryService

class NotificationRepositoryImpl(
    private val notificationRemoteDataSource: ChatBotQueryService
) : NotificationRepository {
    override suspend fun getNotifications(request: HashMap<String, Any?>): Any {
        // The cast converts no values; the same map object reaches query.
        return notificationRemoteDataSource.query(request as HashMap<String, String>)
    }
}
