/*
 * Declares a Retrofit call that reads the my/balance endpoint.
 */
package api2

import com.fenterio.core.model.common.Balance
import retrofit2.Response
import retrofit2.http.GET

interface BalanceApi {

    @GET("my/balance")
    suspend fun fetchBalance(): Response<Balance>
}
