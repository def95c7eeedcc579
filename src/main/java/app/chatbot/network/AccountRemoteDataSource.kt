/*
 * Declares a suspend Balance fetch whose FetchMyBalance argument can force a network refresh.
 */
package app.chatbot.network

import retrofit2.Response
import com.fenterio.core.model.common.Balance
import com.fenterio.data.request.FetchMyBalance

interface AccountRemoteDataSource {
    suspend fun myBalance(balance: FetchMyBalance): Response<Balance>
}
