/*
 * Stores the ids string as a single value under the "ids" key, wraps that map in
 * DeleteLongTermMemories and returns deleteMemories' result.
 */
package app.usecase

import com.fenterio.data.request.chatbot.long_term_memories.DeleteLongTermMemories

suspend fun deleteLongTermMemoriesContinuation(useCase: LongTermMemoriesUseCaseImpl, ids: String) = run {
    val map = hashMapOf<String, Any>().apply {
        this["ids"] = ids
    }
    val request = DeleteLongTermMemories(map)
    useCase.longTermMemoriesRepository.deleteMemories(request)
}
