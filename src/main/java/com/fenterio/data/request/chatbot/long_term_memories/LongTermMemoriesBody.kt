package com.fenterio.data.request.chatbot.long_term_memories

/**
 * The new text of a memory.
 */
data class LongTermMemoriesBody(val content: String)
