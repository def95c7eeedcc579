package app.chatbot.create

import kotlinx.coroutines.flow.Flow
import com.fenterio.data.request.create_chatbot_assets.CoverImage
import com.fenterio.data.request.create_chatbot_assets.CreateScene
import com.fenterio.data.request.create_chatbot_assets.Status
import com.fenterio.data.request.create_chatbot_assets.Tag
import app.usecase.BaseFlowUseCase

/**
 * Name, cover images, provider (category) and tags are required; the rest may be null. Callers
 * get one Result holding the created scene.
 */
abstract class CreateSceneUseCase : BaseFlowUseCase() {
    abstract fun createScene(
        name: String,
        description: String?,
        location: String?,
        setting: String?,
        mood: String?,
        coverImages: List<CoverImage>,
        category: String,
        tags: List<Tag>, isPublic: Boolean?,
        status: Status?
    ): Flow<Result<CreateScene>>
}
