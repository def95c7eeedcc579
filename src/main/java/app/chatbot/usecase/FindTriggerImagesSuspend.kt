/*
 * Calls findTriggerImages on the chatbot use case, passing null for all six arguments.
 */
package app.chatbot.usecase

class FindTriggerImagesSuspend(
    private val useCase: ChatBotUseCaseImpl
) {
    suspend operator fun invoke(): Result<Any?> =
        useCase.findTriggerImages(null, null, null, null, null, null)
}
