/*
 * Implements ChatBotHistoryService over a ShampooApi proxy built from the base Retrofit instance.
 * Each method maps onto one ShampooApi call: fetchHistory to getShampooProducts, saveHistory to
 * getShampoo, deleteHistory to getRefillThreshold and fetchHistoryPage to createShampooPurchase.
 * fetchHistory casts its string map unchecked to the Any-valued type, while fetchHistoryPage
 * passes its map as is.
 */
package app.chatbot.network

import retrofit2.Response
import retrofit2.Retrofit
import app.api.ShampooApi
import com.fenterio.core.network.annotations.BaseRetrofit
import com.fenterio.core.model.common.ApiResult
import com.fenterio.core.model.common.RefillThreshold
import com.fenterio.core.model.common.Shampoo
import com.fenterio.core.model.common.ShampooProduct

class RetrofitAuthService(
    @BaseRetrofit createService: Retrofit
) : ChatBotHistoryService {
    private val service = createService.create(ShampooApi::class.java)

    override suspend fun fetchHistory(map: HashMap<String, String>): Response<ApiResult<ShampooProduct>> {
        return service.getShampooProducts(map as HashMap<String, Any>)
    }

    override suspend fun saveHistory(): Response<Shampoo> {
        return service.getShampoo()
    }

    override suspend fun deleteHistory(): Response<RefillThreshold> {
        return service.getRefillThreshold()
    }

    override suspend fun fetchHistoryPage(map: HashMap<String, String>): Response<Unit> {
        return service.createShampooPurchase(map)
    }
}
