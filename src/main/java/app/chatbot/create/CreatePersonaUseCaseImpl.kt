/*
 * Builds a persona-creation request from the caller's fields and hands it to the injected persona
 * API inside the inherited requestFlow helper. The API's answer is what reaches callers as a
 * Result in the returned Flow. Nothing is validated or defaulted here: every argument goes into
 * FetchCreatePersona unchanged.
 */
package app.chatbot.create

import kotlinx.coroutines.flow.Flow
import com.fenterio.core.model.common.CyreRel
import com.fenterio.data.request.create_chatbot_assets.CoverImage
import com.fenterio.data.request.create_chatbot_assets.FetchCreatePersona
import com.fenterio.data.request.create_chatbot_assets.Status
import com.fenterio.data.request.create_chatbot_assets.Tag
import chatbot.api.CreatePersonaApi as CreatePersonaRepository
import com.fenterio.data.request.create_chatbot_assets.CreatePersona

class CreatePersonaUseCaseImpl(
    private val createPersonaRepository: CreatePersonaRepository
) : CreatePersonaUseCase(){
    /**
     * Only name and category are non-null strings, and the three lists must be passed but may be
     * empty. Every other field, nulls included, is forwarded as given.
     */
    override fun createPersona(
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
    ): Flow<Result<CreatePersona>> {
        return requestFlow {
            // Arguments are positional, so their order must match FetchCreatePersona's
            // constructor. Swapping two of the many String? fields would still compile but would
            // send values under the wrong fields.
            val fetchCreatePersona = FetchCreatePersona(
                name,
                description,
                rating,
                gender,
                language,
                occupation,
                personality,
                appearance,
                backstory,
                greeting,
                tone,
                mood,
                style,
                coverImages,
                category,
                tags, isPublic,
                status,
                cyreRel
            )
            // This result is what the returned Flow carries.
            createPersonaRepository.createPersona(fetchCreatePersona)
        }
    }
}
