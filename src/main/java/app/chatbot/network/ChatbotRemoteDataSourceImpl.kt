package app.chatbot.network

import Yf.G_2
import Yf.H_2
import app.api.AppReviewApi
import com.fenterio.core.network.annotations.BaseRetrofit

/**
 * Forwards the caller's map unchanged to AppReviewApi.getAppReviewStatus and holds no state.
 */
class ChatbotRemoteDataSourceImpl(
    @BaseRetrofit retrofit: H_2
) : ChatbotRemoteDataSource {
    private val service = retrofit.b(AppReviewApi::class.java)

    override suspend fun chatbot(map: HashMap<String, Any?>): G_2<ReviewRequirement?> {
        return service.getAppReviewStatus(map)
    }
}
