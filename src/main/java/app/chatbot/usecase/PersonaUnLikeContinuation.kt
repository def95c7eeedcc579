/*
 * On invoke, sends an UpdateLike with the persona id to updateLike, not to the updateLikeStatus
 * that the like path uses.
 */
package app.chatbot.usecase

import com.fenterio.data.request.chatbot.UpdateLike

internal class PersonaUnLikeContinuation(
    private val useCase: ChatBotUseCaseImpl,
    private val personaId: String?,
) {
    suspend operator fun invoke() = useCase.chatBotRepository.updateLike(
        UpdateLike(
            id = personaId,
        )
    )
}
