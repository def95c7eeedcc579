package com.fenterio.data.request.chatbot

import java.util.HashMap

/**
 * The query that picks the chats to delete.
 */
data class DeletePersonaChats(
    val queries: HashMap<String, String>,
)
