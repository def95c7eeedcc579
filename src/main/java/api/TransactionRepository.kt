/*
 * Forwards contest list queries to ContestApi: fetchRevenue calls getContests and fetchSales calls
 * getPublicContests. Both pass the caller's map as the query without adding keys, and nothing is
 * cached, so every call reaches the service.
 */
package api

import com.fenterio.common.model.Contest
import com.fenterio.core.model.common.ApiResult
import retrofit2.Response

import api2.ContestApi

interface TransactionRepository {
    suspend fun fetchRevenue(body: HashMap<String, Any?>): Response<ApiResult<Contest>>

    suspend fun fetchSales(body: HashMap<String, Any?>): Response<ApiResult<Contest>>

    class TransactionRepositoryImpl(
        private val service: ContestApi
    ) : TransactionRepository {

        override suspend fun fetchRevenue(body: HashMap<String, Any?>): Response<ApiResult<Contest>> =
            service.getContests(body as Map<String, String>)

        override suspend fun fetchSales(body: HashMap<String, Any?>): Response<ApiResult<Contest>> =
            service.getPublicContests(body as Map<String, String>)
    }
}
