/*
 * Backs chatbot with an AppReviewApi proxy from the base Retrofit instance. The caller's map is
 * cast, unchecked, to the non-null value type getAppReviewStatus takes and is passed on unchanged.
 */
package app.chatbot.network

import retrofit2.Response
import com.fenterio.core.model.common.AppReviewStatus
import retrofit2.Retrofit
import app.api.AppReviewApi
import com.fenterio.core.network.annotations.BaseRetrofit

class ChatbotRemoteDataSourceImpl(
    @BaseRetrofit retrofit: Retrofit
) : ChatbotRemoteDataSource {
    private val service = retrofit.create(AppReviewApi::class.java)

    override suspend fun chatbot(map: HashMap<String, Any?>): Response<AppReviewStatus> {
        return service.getAppReviewStatus(map as HashMap<String, Any>)
    }
}
