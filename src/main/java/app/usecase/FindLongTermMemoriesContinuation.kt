/*
 * Builds a query map of page, limit, sort order and chatId, wraps it in FetchLongTermMemories and
 * returns the repository's fetchMemories result unchanged.
 */
package app.usecase

import sorting.SortOrder
import com.fenterio.data.request.chatbot.long_term_memories.FetchLongTermMemories

suspend fun findLongTermMemoriesContinuation(useCase: LongTermMemoriesUseCaseImpl, page: Int, limit: Int, order: SortOrder, chatId: String) = run {
    val map = hashMapOf<String, Any>().apply {
        this["page"] = page
        this["limit"] = limit
        // The map holds the enum's value, not the SortOrder itself.
        this["order"] = order.value
        this["chatId"] = chatId
    }
    // The first constructor parameter keeps its default
    val model = FetchLongTermMemories(query = map)
    useCase.longTermMemoriesRepository.fetchMemories(model)
}
