/*
 * Builds a ChatBotSettingsApi proxy from the injected base Retrofit instance and keeps it in a
 * private field.
 */
package app.chatbot.network

import retrofit2.Retrofit
import app.api.ChatBotSettingsApi
import com.fenterio.core.network.annotations.BaseRetrofit

class ChatBotSettingsServiceImpl(
    @BaseRetrofit createService: Retrofit
) : ChatBotSettingsService {

    private val api = createService.create(ChatBotSettingsApi::class.java)
}
