package app.data.repository

import app.chatbot.network.AccountRemoteDataSource
import com.fenterio.data.request.FetchMyBalance

class BalanceRepositoryImpl(
    private val accountRemoteDataSource: AccountRemoteDataSource,
) : BalanceRepository {
    /**
     * Maps getBalance onto the account data source's myBalance call.
     */
    override suspend fun getBalance(params: FetchMyBalance): Any {
        return accountRemoteDataSource.myBalance(params)
    }
}
