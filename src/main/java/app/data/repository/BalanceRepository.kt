/*
 * Contract for one suspend call that returns the user's balance for a FetchMyBalance request.
 */
package app.data.repository

import com.fenterio.core.model.common.Balance
import com.fenterio.data.request.FetchMyBalance
import retrofit2.Response

interface BalanceRepository {
    suspend fun getBalance(params: FetchMyBalance): Response<Balance>
}
