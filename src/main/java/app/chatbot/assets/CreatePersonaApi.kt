/*
 * Retrofit contract that POSTs a FetchCreatePersona body to /personas and returns the raw
 * Response, so callers must check status and body.
 */
package app.chatbot.assets

import com.fenterio.data.request.create_chatbot_assets.CreatePersona
import com.fenterio.data.request.create_chatbot_assets.FetchCreatePersona
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface CreatePersonaApi {
    @POST("/personas")
    suspend fun createPersona(
        @Body body: FetchCreatePersona
    ): Response<CreatePersona>
}
