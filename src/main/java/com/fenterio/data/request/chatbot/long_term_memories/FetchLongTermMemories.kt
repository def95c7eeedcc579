package com.fenterio.data.request.chatbot.long_term_memories

/**
 * A read of long-term memories: one persona chat's by its id in [params] (its auto-save setting),
 * or by the query in [query] (a page of the list, the active memory).
 */
data class FetchLongTermMemories(
    val params: String = "",
    val query: HashMap<String, Any>? = null,
) {
    val id: String get() = params
    val queriesAny: HashMap<String, Any>? get() = query
}
