/*
 * Builds the app.chatbot.assets persona service from the base Retrofit once, when the object is
 * constructed. Each createPersona call is forwarded unchanged, so callers handle status codes and
 * error bodies.
 */
package chatbot.api

import com.fenterio.core.network.annotations.BaseRetrofit
import com.fenterio.data.request.create_chatbot_assets.FetchCreatePersona
import javax.inject.Inject
import retrofit2.Retrofit

class CreatePersonaApiImpl @Inject constructor(
    @BaseRetrofit createService: Retrofit
) : CreatePersonaApi {
    private val service: app.chatbot.assets.CreatePersonaApi =
        createService.create(app.chatbot.assets.CreatePersonaApi::class.java)

    override suspend fun createPersona(persona: FetchCreatePersona): retrofit2.Response<com.fenterio.data.request.create_chatbot_assets.CreatePersona> {
        return service.createPersona(persona)
    }
}
