/*
 * Contract for four suspend shampoo calls: two send a parameter map, two take no input, and all
 * return Retrofit Responses.
 */
package app.data.repository

import com.fenterio.core.model.common.ApiResult
import com.fenterio.core.model.common.RefillThreshold
import com.fenterio.core.model.common.Shampoo
import com.fenterio.core.model.common.ShampooProduct
import retrofit2.Response

interface ShampooRepository {
    suspend fun fetchShampoos(params: HashMap<String, @JvmSuppressWildcards Any>): Response<ApiResult<ShampooProduct>>
    /**
     * With a Response<Unit>, only the status code and error body tell the caller whether the
     * update worked.
     */
    suspend fun updateShampoo(params: HashMap<String, @JvmSuppressWildcards Any>): Response<Unit>
    suspend fun fetchShampooDetail(): Response<Shampoo>
    suspend fun fetchShampooList(): Response<RefillThreshold>
}
