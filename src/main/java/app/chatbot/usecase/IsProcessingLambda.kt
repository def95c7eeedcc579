/*
 * Fetches the chat bot session matching the given request through chatBotRepository.
 */
package app.chatbot.usecase

object IsProcessingLambda : AppKeySuspend<String> {
    override suspend operator fun ChatBotUseCaseImpl.invoke(
        aiRequest: String
    ) = chatBotRepository.fetchChatBotSession(aiRequest)
}
