package com.fenterio.data.request.chatbot.long_term_memories

/**
 * A change to one memory or one persona chat, named by [params]: activating it, switching its
 * auto-save, or (with [body]) a new text. Calls that send no body leave it empty.
 */
data class UpdateLongTermMemories(
    val params: String,
    val body: LongTermMemoriesBody = LongTermMemoriesBody(content = ""),
) {
    val id: String get() = params
}
