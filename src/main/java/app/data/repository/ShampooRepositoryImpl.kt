/*
 * Implements ShampooRepository by forwarding each call to a ChatBotHistoryService method and
 * returning its Response as is.
 */
package app.data.repository

import app.chatbot.network.ChatBotHistoryService
import com.fenterio.core.model.common.ApiResult
import com.fenterio.core.model.common.RefillThreshold
import com.fenterio.core.model.common.Shampoo
import com.fenterio.core.model.common.ShampooProduct
import retrofit2.Response

class ShampooRepositoryImpl(
    private val shampooRemoteDataSource: ChatBotHistoryService,
) : ShampooRepository {
    override suspend fun fetchShampoos(params: HashMap<String, Any>): Response<ApiResult<ShampooProduct>> {
        // The cast is unchecked. Erased generics let it pass for any values, so a non-String value
        // fails only where it is read as a String.
        return shampooRemoteDataSource.fetchHistory(params as HashMap<String, String>)
    }

    override suspend fun updateShampoo(params: HashMap<String, Any>): Response<Unit> {
        // This is the same unchecked cast as in fetchShampoos, so the same rule on String values
        // holds.
        return shampooRemoteDataSource.fetchHistoryPage(params as HashMap<String, String>)
    }

    override suspend fun fetchShampooDetail(): Response<Shampoo> {
        return shampooRemoteDataSource.saveHistory()
    }

    override suspend fun fetchShampooList(): Response<RefillThreshold> {
        return shampooRemoteDataSource.deleteHistory()
    }
}
