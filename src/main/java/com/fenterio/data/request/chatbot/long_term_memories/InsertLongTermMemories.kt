package com.fenterio.data.request.chatbot.long_term_memories

/**
 * A memory the user writes for one chat.
 */
data class InsertLongTermMemories(val chatId: String, val content: String)
