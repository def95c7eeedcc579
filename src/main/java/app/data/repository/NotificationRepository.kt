/*
 * Declares an untyped notification lookup taking a map of request parameters.
 */
package app.data.repository

interface NotificationRepository {
    suspend fun getNotifications(request: HashMap<String, Any?>): Any
}
