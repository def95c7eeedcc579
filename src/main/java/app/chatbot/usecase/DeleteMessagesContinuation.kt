/*
 * On invoke, sends one chat's UpdateMessages request to the repository.
 */
package app.chatbot.usecase

import com.fenterio.data.request.chatbot.UpdateMessages

internal class DeleteMessagesContinuation(
    private val useCase: ChatBotUseCaseImpl,
    private val chatId: String?,
) {
    suspend operator fun invoke() = useCase.chatBotRepository.updateMessages(
        UpdateMessages(
            id = chatId,
            filters = hashMapOf<String, Boolean>().apply {
                // This is the only filter, and its value is a Boolean, not a string.
                put("withDeleted", true)
            }
        )
    )
}
