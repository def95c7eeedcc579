/*
 * Calls findOpenRecommendedChatSets on the use case with all six arguments null.
 */
package app.chatbot.usecase

class FindOpenRecommendedChatSetsContinuation(
    private val useCase: ChatBotUseCaseImpl) {
    operator suspend fun invoke() =
        useCase.findOpenRecommendedChatSets(null, null, null, null, null, null)
}
