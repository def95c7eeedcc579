/*
 * Fetches the current user's balance from my/balance as a Balance.
 */
package app.api

import retrofit2.Response
import retrofit2.http.GET

import com.fenterio.core.model.common.Balance

interface MyBalanceApi {
    @GET("my/balance")
    suspend fun getBalance(): Response<Balance>
}
