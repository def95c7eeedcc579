/*
 * Fetches the memory list for one chat, passing the chat ID as request params rather than as a
 * query map.
 */
package app.usecase

import com.fenterio.data.request.chatbot.long_term_memories.FetchLongTermMemories

class FindLongTermMemoryAutoSaveBlock(
    private val useCase: LongTermMemoriesUseCaseImpl,
    private val chatId: String,
) {

    suspend operator fun invoke() = useCase.longTermMemoriesRepository.fetchMemoryList(
        FetchLongTermMemories(params = chatId)
    )
}
