package com.fenterio.data.request.chatbot

import java.util.HashMap

/**
 * The query of a request for a list of characters.
 */
data class FetchPersonas(
    val queries: HashMap<String, Any>,
)
