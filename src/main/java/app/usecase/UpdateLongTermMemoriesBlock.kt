/*
 * Updates the memory items of one chat, sending the chat ID as params and the given text as the
 * body's content. Unlike the active-state update, this request carries a body.
 */
package app.usecase

import com.fenterio.data.request.chatbot.long_term_memories.LongTermMemoriesBody
import com.fenterio.data.request.chatbot.long_term_memories.UpdateLongTermMemories

class UpdateLongTermMemoriesBlock(
    private val useCase: LongTermMemoriesUseCaseImpl,
    private val chatId: String,
    private val content: String,
) {

    suspend operator fun invoke() = useCase.longTermMemoriesRepository.updateMemoryItems(
        UpdateLongTermMemories(
            params = chatId,
            body = LongTermMemoriesBody(content = content),
        ),
    )
}
