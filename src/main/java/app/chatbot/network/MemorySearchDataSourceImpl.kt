/*
 * Implements searchMemory with a FaqApi proxy from the base Retrofit instance. It passes the
 * caller's map to getFaqs after an unchecked cast that keeps the same map and its entries.
 */
package app.chatbot.network

import retrofit2.Response
import com.fenterio.core.model.common.Faq
import com.fenterio.core.model.common.ApiResult
import retrofit2.Retrofit
import app.api.FaqApi
import com.fenterio.core.network.annotations.BaseRetrofit

class MemorySearchDataSourceImpl(
    @BaseRetrofit retrofit: Retrofit
) : MemorySearchDataSource {

    private val service = retrofit.create(FaqApi::class.java)

    override suspend fun searchMemory(map: HashMap<String, Any?>): Response<ApiResult<Faq>> {
        return service.getFaqs(map as HashMap<String, Any>)
    }
}
