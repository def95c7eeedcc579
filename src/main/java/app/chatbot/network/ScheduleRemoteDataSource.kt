package app.chatbot.network

import Yf.G_2

/**
 * Accepts any caller-built map. Keys and values are not checked here.
 */
interface ScheduleRemoteDataSource {
    suspend fun schedule(map: HashMap<String, Any?>): G_2<UserBookmark?>
}
