/*
 * Builds an UpdatePersona whose persona id is personaName, or an empty string when null. The
 * bookmarked flag picks which of two repository calls sends it.
 */
package app.chatbot.usecase

import com.fenterio.data.request.update_chatbot_assets.UpdatePersona

class UpdateBookmarkLambda2(
    private val personaName: String?,
    private val useCase: ChatBotUseCaseImpl,
    private val bookmarked: Boolean
) {
    operator suspend fun invoke() = run {
        val request = UpdatePersona(
            persona = UpdatePersona.Persona(id = personaName ?: "")
        )

        // True goes to updatePersonaProfile, false to updatePersona, with the same request.
        if (bookmarked) {
            useCase.chatBotRepository.updatePersonaProfile(request)
        } else {
            useCase.chatBotRepository.updatePersona(request)
        }
    }
}
