/*
 * On invoke, sends an UpdateLike request with the persona id to updateLikeStatus; the id may be
 * null.
 */
package app.chatbot.usecase

import com.fenterio.data.request.chatbot.UpdateLike

internal class PersonaLikeContinuation(
    private val useCase: ChatBotUseCaseImpl,
    private val personaId: String?,
) {
    suspend operator fun invoke() = useCase.chatBotRepository.updateLikeStatus(
        UpdateLike(
            id = personaId,
        )
    )
}
