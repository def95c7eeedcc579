/*
 * Retrofit contract that POSTs a FetchCreateScene body to /scenes and returns the raw Response, so
 * callers must check status and body.
 */
package app.chatbot.assets

import com.fenterio.data.request.create_chatbot_assets.CreateScene
import com.fenterio.data.request.create_chatbot_assets.FetchCreateScene
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface CreateSceneApi {

    @POST("/scenes")
    suspend fun createScene(
        @Body body: FetchCreateScene
    ): Response<CreateScene>
}
