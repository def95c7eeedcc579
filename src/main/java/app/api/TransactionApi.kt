/*
 * Fetches the current user's transactions as an ApiResult, sending each query map entry as a query
 * parameter.
 */
package app.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

import com.fenterio.core.model.common.ApiResult
import com.fenterio.data.request.topup.Transaction

interface TransactionApi {
    @GET("my/transactions")
    suspend fun getTransactions(
        @QueryMap
        queries: Map<String, String>
    ): Response<ApiResult<Transaction>>
}
