/*
 * Captures trigger-image filter values and, when invoked, suspends on
 * chatBotRepository.findTriggerImagesV2 with them as one map, returning its result as Any.
 */
package app.chatbot.usecase

/**
 * call the suspend function
 * */
internal class FindTriggerImagesLambda2(
    private val chatBotUseCase: ChatBotUseCaseImpl,
    private val personaId: String?,
    private val page: Int?,
    private val limit: Int?,
    private val order: String?,
    private val isActive: Boolean?
) {
    internal suspend operator fun invoke(): Any {
        // Every key is always present; a null argument stays as a null value rather than being
        // dropped, and numbers and Booleans keep their types.
        return chatBotUseCase.chatBotRepository.findTriggerImagesV2(
            hashMapOf(
                "personaId" to personaId,
                "page" to page,
                "limit" to limit,
                "order" to order,
                "isActive" to isActive
            )
        )
    }
}
