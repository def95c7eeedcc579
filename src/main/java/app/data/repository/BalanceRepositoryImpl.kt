/*
 * Implements BalanceRepository by handing the request to AccountRemoteDataSource.myBalance and
 * returning its Response untouched.
 */
package app.data.repository

import app.chatbot.network.AccountRemoteDataSource
import com.fenterio.core.model.common.Balance
import com.fenterio.data.request.FetchMyBalance
import retrofit2.Response

class BalanceRepositoryImpl(
    private val accountRemoteDataSource: AccountRemoteDataSource,
) : BalanceRepository {
    override suspend fun getBalance(params: FetchMyBalance): Response<Balance> {
        // Any exception from the data source reaches the caller, because nothing is caught here.
        return accountRemoteDataSource.myBalance(params)
    }
}
