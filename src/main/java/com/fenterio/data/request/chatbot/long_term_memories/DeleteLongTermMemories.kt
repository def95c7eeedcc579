package com.fenterio.data.request.chatbot.long_term_memories

/** Deletes the memories the query names (e.g. "ids"). */
data class DeleteLongTermMemories(val query: HashMap<String, Any>) {
    val queriesAny: HashMap<String, Any> get() = query
}
