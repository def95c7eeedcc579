/*
 * Invoking it fetches the user settings from the chatbot repository and takes no arguments.
 */
package app.chatbot.usecase

class FindStreamingModeLambda(
    private val useCase: ChatBotUseCaseImpl
) {
    suspend operator fun invoke() = useCase.chatBotRepository.fetchUserSettings()
}
