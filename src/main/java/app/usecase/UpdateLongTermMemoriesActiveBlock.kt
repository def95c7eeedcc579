/*
 * Updates the memories of one chat, sending only the chat ID as params and no request body.
 */
package app.usecase

import com.fenterio.data.request.chatbot.long_term_memories.UpdateLongTermMemories

class UpdateLongTermMemoriesActiveBlock(
    private val useCase: LongTermMemoriesUseCaseImpl,
    private val chatId: String,
) {

    suspend operator fun invoke() = useCase.longTermMemoriesRepository.updateMemories(
        UpdateLongTermMemories(params = chatId)
    )
}
