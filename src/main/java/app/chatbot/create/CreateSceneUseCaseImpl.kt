/*
 * Turns scene fields into a FetchCreateScene request and passes it to the injected scene API
 * inside requestFlow. Callers receive the API's result through the returned Flow, with no defaults
 * applied here.
 */
package app.chatbot.create

import kotlinx.coroutines.flow.Flow
import com.fenterio.data.request.create_chatbot_assets.CoverImage
import com.fenterio.data.request.create_chatbot_assets.FetchCreateScene
import com.fenterio.data.request.create_chatbot_assets.Status
import com.fenterio.data.request.create_chatbot_assets.Tag
import chatbot.api.CreateSceneApi as CreateSceneRepository
import com.fenterio.data.request.create_chatbot_assets.CreateScene

class CreateSceneUseCaseImpl(
    private val createSceneRepository: CreateSceneRepository
) : CreateSceneUseCase(){
    override fun createScene(
        name: String,
        description: String?,
        location: String?,
        setting: String?,
        mood: String?,
        coverImages: List<CoverImage>,
        category: String,
        tags: List<Tag>,
        isPublic: Boolean?,
        status: Status?
    ): Flow<Result<CreateScene>> {
        return requestFlow {
            // Positional arguments must follow FetchCreateScene's constructor order. Several
            // String? fields sit side by side, so a swap would compile silently.
            val fetchCreateScene = FetchCreateScene(
                name,
                description,
                location,
                setting,
                mood,
                coverImages,
                category,
                tags, isPublic,
                status
            )
            // This last expression is the value the requestFlow block yields.
            createSceneRepository.createScene(fetchCreateScene)
        }

    }
}
