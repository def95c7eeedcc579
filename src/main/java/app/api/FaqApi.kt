/*
 * Retrofit endpoint that loads FAQs as an ApiResult, with each query map entry sent as its own
 * query parameter.
 */
package app.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

import com.fenterio.core.model.common.ApiResult
import com.fenterio.core.model.common.Faq

import java.util.HashMap

interface FaqApi {
    @GET("faqs")
    suspend fun getFaqs(
        @QueryMap
        queries: HashMap<String, Any>
    ): Response<ApiResult<Faq>>
}
