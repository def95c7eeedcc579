/*
 * Builds the app.chatbot.assets scene service from the base Retrofit once, when the object is
 * constructed. Each createScene call is forwarded unchanged, so callers handle status codes and
 * error bodies.
 */
package chatbot.api

import com.fenterio.core.network.annotations.BaseRetrofit
import com.fenterio.data.request.create_chatbot_assets.FetchCreateScene
import javax.inject.Inject
import retrofit2.Retrofit

class CreateSceneApiImpl @Inject constructor(
    @BaseRetrofit createService: Retrofit
) : CreateSceneApi {
    private val service: app.chatbot.assets.CreateSceneApi =
        createService.create(app.chatbot.assets.CreateSceneApi::class.java)

    override suspend fun createScene(fetchCreateScene: FetchCreateScene): retrofit2.Response<com.fenterio.data.request.create_chatbot_assets.CreateScene> {
        return service.createScene(fetchCreateScene)
    }
}
