/*
 * Fetches memory items for one chat through the repository, passing the chat ID as the only query
 * entry.
 */
package app.usecase

import com.fenterio.data.request.chatbot.long_term_memories.FetchLongTermMemories

class FindLongTermMemoriesActiveBlock(
    private val useCase: LongTermMemoriesUseCaseImpl,
    private val chatId: String,
) {

    suspend operator fun invoke() = useCase.longTermMemoriesRepository.fetchMemoryItems(
        FetchLongTermMemories(query = hashMapOf("chatId" to chatId))
    )
}
