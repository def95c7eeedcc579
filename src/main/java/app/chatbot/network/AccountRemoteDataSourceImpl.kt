package app.chatbot.network

import retrofit2.Response
import retrofit2.Retrofit
import app.api.MyBalanceApi
import com.fenterio.core.model.common.Balance
import com.fenterio.core.network.annotations.BaseRetrofit
import com.fenterio.data.request.FetchMyBalance

class AccountRemoteDataSourceImpl(
    @BaseRetrofit createService: Retrofit
) : AccountRemoteDataSource {
    
    private val service = createService.create(MyBalanceApi::class.java)
    
    /**
     * Per-instance cache. It is null until a response carries a value and is never cleared
     * afterwards.
     */
    private var _myBalance: Balance? = null
    
    override suspend fun myBalance(balance: FetchMyBalance): Response<Balance> {
        // The last fetched balance is served unless a refresh is forced
        val cached = _myBalance
        if (cached != null && !balance.forceUpdate) {
            return Response.success(cached)
        }
        
        val response = service.getBalance()
        
        // Only a non-null body replaces the cache, so a response without one keeps the earlier
        // balance.
        response.body()?.let { _myBalance = it }
        
        return response
    }
}
