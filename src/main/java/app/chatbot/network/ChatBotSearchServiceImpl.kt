/*
 * Implements the search service by passing the caller's map unchanged to
 * TransactionApi.getTransactions, built from the injected base Retrofit.
 */
package app.chatbot.network

import retrofit2.Retrofit
import app.api.TransactionApi
import com.fenterio.core.network.annotations.BaseRetrofit
import java.util.HashMap

class ChatBotSearchServiceImpl(
    @BaseRetrofit createService: Retrofit
) : ChatBotSearchService {

    private val api = createService.create(TransactionApi::class.java)

    /**
     * The return type is inferred from getTransactions, so it may be narrower than the declared
     * Any.
     */
    override suspend fun search(query: HashMap<String, String>) = api.getTransactions(query)

}
