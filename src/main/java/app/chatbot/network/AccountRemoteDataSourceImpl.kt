package app.chatbot.network

import Yf.G_2
import Yf.H_2
import app.api.MyBalanceApi
import com.fenterio.core.model.common.Balance
import com.fenterio.core.network.annotations.BaseRetrofit
import com.fenterio.data.request.FetchMyBalance

class AccountRemoteDataSourceImpl(
    @BaseRetrofit createService: H_2
) : AccountRemoteDataSource {
    
    private val service = createService.b(MyBalanceApi::class.java)
    
    /**
     * Per-instance cache. It is null until a response carries a value and is never cleared
     * afterwards.
     */
    private var _myBalance: Balance? = null
    
    override suspend fun myBalance(balance: FetchMyBalance): G_2<Balance> {
        // The last fetched balance is served unless a refresh is forced
        val cached = _myBalance
        if (cached != null && !balance.forceUpdate) {
            return G_2.c(cached)
        }
        
        val response = service.getBalance()
        
        // Only a non-null b_4 replaces the cache, so a response without one keeps the earlier
        // balance.
        response.b_4?.let { _myBalance = it }
        
        return response
    }
}
