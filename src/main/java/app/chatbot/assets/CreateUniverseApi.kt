/*
 * Retrofit contract that POSTs a FetchCreateUniverse body to /universes and returns the raw
 * Response, leaving status and body checks to callers.
 */
package app.chatbot.assets

import com.fenterio.data.request.create_chatbot_assets.CreateUniverse
import com.fenterio.data.request.create_chatbot_assets.FetchCreateUniverse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface CreateUniverseApi {
    @POST("/universes")
    suspend fun createUniverse(
        @Body body: FetchCreateUniverse
    ): Response<CreateUniverse>
}
