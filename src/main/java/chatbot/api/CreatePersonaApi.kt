/*
 * Suspend contract that submits a FetchCreatePersona and returns the raw Retrofit response.
 */
package chatbot.api

import com.fenterio.data.request.create_chatbot_assets.FetchCreatePersona

interface CreatePersonaApi {
    suspend fun createPersona(persona: FetchCreatePersona): retrofit2.Response<com.fenterio.data.request.create_chatbot_assets.CreatePersona>
}
