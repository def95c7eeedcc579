/*
 * Declares one suspend call sending a parameter map, with no response body.
 */
package app.chatbot.network

import retrofit2.Response

interface ScheduleRemoteDataSource {
    suspend fun schedule(map: HashMap<String, Any?>): Response<Unit>
}
