/*
 * Fetches chatbot history for one persona and prompt through the chatbot repository's
 * fetchChatBotHistory.
 */
package app.chatbot.usecase

import app.usecase.BaseUseCase
import chatbot.universe.detail.ClickActionHandler

class FindRerollsLambda(
    private val useCase: ChatBotUseCaseImpl,
    private val personaId: String,
    private val prompt: String
) {
    /**
     * The query is a ClickActionHandler built with the fixed value 7 and wrapped by
     * buildLimitQuery with a null first argument.
     */
    suspend operator fun invoke() = useCase.chatBotRepository.fetchChatBotHistory(
        BaseUseCase.buildLimitQuery(
            null,
            ClickActionHandler(7, personaId, prompt)
        )
    )
}
