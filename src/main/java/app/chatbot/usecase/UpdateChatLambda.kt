/*
 * Updates a chat-bot asset by chat id. buildQuery builds the body from the use case and an
 * ActionLambda that holds the content and the number 26.
 */
package app.chatbot.usecase

import app.ui.callbacks.ActionLambda
import app.usecase.buildQuery

class UpdateChatLambda(
    private val useCase: ChatBotUseCaseImpl,
    private val chatId: String,
    private val content: String
) {
    suspend operator fun invoke() =
        useCase.chatBotRepository.updateChatBotAssetsWithName(
            id = chatId,
            body = buildQuery(
                useCase,
                ActionLambda(content, 26),
            )
        )
}
