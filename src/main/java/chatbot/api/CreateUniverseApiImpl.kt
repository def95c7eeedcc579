/*
 * Builds the universe service from the base Retrofit once, at construction. It returns whatever
 * that service's createUniverse yields, typed only as Any, so callers see no response type.
 */
package chatbot.api

import com.fenterio.core.network.annotations.BaseRetrofit
import com.fenterio.data.request.create_chatbot_assets.FetchCreateUniverse
import javax.inject.Inject
import retrofit2.Retrofit

class CreateUniverseApiImpl @Inject constructor(
    @BaseRetrofit createService: Retrofit
) : CreateUniverseApi {
    private val service: app.chatbot.assets.CreateUniverseApi =
        createService.create(app.chatbot.assets.CreateUniverseApi::class.java)

    override suspend fun createUniverse(fetchCreateUniverse: FetchCreateUniverse): Any {
        return service.createUniverse(fetchCreateUniverse)
    }
}
