package app.data.repository

import com.fenterio.data.request.FetchMyBalance

/**
 * Looks up the balance, passing the FetchMyBalance request through unchanged.
 */
interface BalanceRepository {
    suspend fun getBalance(params: FetchMyBalance): Any
}
