/*
 * Suspend contract that submits a FetchCreateScene and returns the raw Retrofit response.
 */
package chatbot.api

import com.fenterio.data.request.create_chatbot_assets.FetchCreateScene

interface CreateSceneApi {
    suspend fun createScene(fetchCreateScene: FetchCreateScene): retrofit2.Response<com.fenterio.data.request.create_chatbot_assets.CreateScene>
}
