/*
 * Calls findTriggerImagesV2 on the chatbot use case, passing null for all five arguments.
 */
package app.chatbot.usecase

class FindTriggerImagesV2Suspend(
    private val useCase: ChatBotUseCaseImpl
) {
    suspend operator fun invoke(): Result<Any?> =
        useCase.findTriggerImagesV2(null, null, null, null, null)
}
