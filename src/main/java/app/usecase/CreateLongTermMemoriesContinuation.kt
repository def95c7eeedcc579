/*
 * Wraps chatId and memoryText in an InsertLongTermMemories request and returns the repository's
 * insertMemories result unchanged.
 */
package app.usecase

import com.fenterio.data.request.chatbot.long_term_memories.InsertLongTermMemories

suspend fun createLongTermMemoriesContinuation(useCase: LongTermMemoriesUseCaseImpl, chatId: String, memoryText: String) = run {
    val model = InsertLongTermMemories(chatId, memoryText)
    useCase.longTermMemoriesRepository.insertMemories(model)
}
