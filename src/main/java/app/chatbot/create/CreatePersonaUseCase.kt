package app.chatbot.create

import kotlinx.coroutines.flow.Flow
import app.usecase.BaseFlowUseCase
import com.fenterio.core.model.common.CyreRel
import com.fenterio.data.request.create_chatbot_assets.CoverImage
import com.fenterio.data.request.create_chatbot_assets.CreatePersona
import com.fenterio.data.request.create_chatbot_assets.Status
import com.fenterio.data.request.create_chatbot_assets.Tag

/**
 * Creates a character from the create form's fields, in the order of the request body. Name,
 * cover images, provider (category), tags and trigger images are required.
 */
abstract class CreatePersonaUseCase : BaseFlowUseCase() {
    abstract fun createPersona(
        name: String,
        description: String?,
        rating: Int?,
        gender: String?,
        language: String?,
        occupation: String?,
        personality: String?,
        appearance: String?,
        backstory: String?,
        greeting: String?,
        tone: String?,
        mood: String?,
        style: String?,
        coverImages: List<CoverImage>,
        category: String,
        tags: List<Tag>, isPublic: Boolean?,
        status: Status?,
        cyreRel: List<CyreRel>
    ): Flow<Result<CreatePersona>>
}
