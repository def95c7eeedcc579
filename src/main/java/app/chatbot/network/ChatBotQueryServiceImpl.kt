/*
 * Implements the query service by handing the caller's map unchanged to PushApi.getPushes, built
 * from the injected base Retrofit.
 */
package app.chatbot.network

import retrofit2.Retrofit
import app.api.PushApi
import com.fenterio.core.network.annotations.BaseRetrofit
import java.util.HashMap

class ChatBotQueryServiceImpl(
    @BaseRetrofit createService: Retrofit
) : ChatBotQueryService {

    private val api = createService.create(PushApi::class.java)

    /**
     * The return type is inferred from getPushes, so it may be narrower than the interface's Any.
     */
    override suspend fun query(query: HashMap<String, String>) = api.getPushes(query)

}
