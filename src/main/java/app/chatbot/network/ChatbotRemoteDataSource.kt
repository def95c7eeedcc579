/*
 * Declares one suspend call that takes a map and returns AppReviewStatus.
 */
package app.chatbot.network

import retrofit2.Response
import com.fenterio.core.model.common.AppReviewStatus

interface ChatbotRemoteDataSource {
    suspend fun chatbot(map: HashMap<String, Any?>): Response<AppReviewStatus>
}
