package app.chatbot.network

import retrofit2.Retrofit as H_2
import app.api.ChatBotSettingsApi
import com.fenterio.core.network.annotations.BaseRetrofit

/**
 * The api is built once, when this service is constructed.
 */
class ChatBotSettingsServiceImpl(
    @BaseRetrofit createService: H_2
) : ChatBotSettingsService {

    private val api = createService.create(ChatBotSettingsApi::class.java)
}
