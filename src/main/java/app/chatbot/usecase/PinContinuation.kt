/*
 * On invoke, sends an UpdatePin for the persona and chat to the repository's updatePinned.
 */
package app.chatbot.usecase

import com.fenterio.data.request.chatbot.UpdatePin

internal class PinContinuation(
    private val useCase: ChatBotUseCaseImpl,
    private val personaId: String?,
    private val chatId: String?,
) {
    /**
     * Null ids become empty strings.
     */
    suspend operator fun invoke() = useCase.chatBotRepository.updatePinned(
        UpdatePin(
            personaId.orEmpty(),
            chatId.orEmpty()
        )
    )
}
