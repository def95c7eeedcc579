/*
 * Implements ChatbotQueryApi with a PersonaBlockApi built once from the base Retrofit. A name goes
 * to blockPersona, a key goes to unblockPersona, and the query map goes to getPersonaBlocks.
 */
package chatbot.api

import app.api.PersonaBlockApi
import com.fenterio.core.network.annotations.BaseRetrofit
import javax.inject.Inject
import retrofit2.Retrofit

class ChatbotQueryApiImpl @Inject constructor(
    @BaseRetrofit retrofit: Retrofit
) : ChatbotQueryApi{
    private val api: PersonaBlockApi = retrofit.create(PersonaBlockApi::class.java)

    override suspend fun fetchByName(name: String) = api.blockPersona(name)
    override suspend fun fetchByKey(key: String) = api.unblockPersona(key)
    override suspend fun fetchByQuery(query: HashMap<*, *>) = api.getPersonaBlocks(query as HashMap<String, Any>)
}
