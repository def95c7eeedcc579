/*
 * Builds a parameter map from the held filters and passes it to the chatbot repository's
 * fetchTriggerImages.
 */
package app.chatbot.usecase

class FindTriggerImagesLambda(
    private val useCase: ChatBotUseCaseImpl,
    private val personaId: String?,
    private val page: Int?,
    private val limit: Int?,
    private val order: String?,
    private val isActive: Boolean?,
    private val locked: Boolean?
) {
    suspend operator fun invoke() = useCase.chatBotRepository.fetchTriggerImages(
        hashMapOf<String, Any?>().apply {
            // These five keys are always added, so a null value still appears as a key mapped to
            // null.
            put("personaId", personaId)
            put("page", page)
            put("limit", limit)
            put("order", order)
            put("isActive", isActive)
            // Unlike the other filters, locked is left out of the map entirely when it is null.
            if (locked != null) {
                put("locked", locked)
            }
        }
    )
}
