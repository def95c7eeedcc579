package app.chatbot.network

import retrofit2.Response as G_2
import retrofit2.Retrofit as H_2
import app.api.ShampooApi
import com.fenterio.core.network.annotations.BaseRetrofit
import com.fenterio.core.model.common.ApiResult
import com.fenterio.core.model.common.RefillThreshold
import com.fenterio.core.model.common.Shampoo
import com.fenterio.core.model.common.ShampooProduct

/**
 * Each call forwards straight to the ShampooApi proxy. Map arguments pass through unchanged, so
 * callers own their keys and values.
 */
class RetrofitAuthService(
    @BaseRetrofit createService: H_2
) : ChatBotHistoryService {
    private val service = createService.create(ShampooApi::class.java)

    override suspend fun fetchHistory(map: HashMap<String, String>): G_2<ApiResult<ShampooProduct>> {
        return service.getShampooProducts(map as HashMap<String, Any>)
    }

    override suspend fun saveHistory(): G_2<Shampoo> {
        return service.getShampoo()
    }

    override suspend fun deleteHistory(): G_2<RefillThreshold> {
        return service.getRefillThreshold()
    }

    override suspend fun fetchHistoryPage(map: HashMap<String, String>): G_2<Unit> {
        return service.createShampooPurchase(map)
    }
}
