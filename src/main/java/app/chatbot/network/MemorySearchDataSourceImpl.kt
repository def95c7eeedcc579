package app.chatbot.network

import retrofit2.Response as G_2
import com.fenterio.core.model.common.Faq
import com.fenterio.core.model.common.ApiResult
import retrofit2.Retrofit as H_2
import app.api.FaqApi
import com.fenterio.core.network.annotations.BaseRetrofit

class MemorySearchDataSourceImpl(
    @BaseRetrofit retrofit: H_2
) : MemorySearchDataSource {

    private val service = retrofit.create(FaqApi::class.java)

    /**
     * Forwards the map unchanged to FaqApi.getFaqs. A null list is returned as is.
     */
    override suspend fun searchMemory(map: HashMap<String, Any?>): G_2<ApiResult<Faq>> {
        return service.getFaqs(map as HashMap<String, Any>)
    }
}
