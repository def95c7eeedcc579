package com.fenterio.data.request.chatbot

import java.util.HashMap

/**
 * The query (page, limit, order, ...) of a request for the user's own characters, universes or
 * scenes.
 */
data class FetchMyPersona(
    val queries: HashMap<String, String>,
)
