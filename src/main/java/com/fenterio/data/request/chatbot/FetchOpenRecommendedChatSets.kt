package com.fenterio.data.request.chatbot

import java.util.HashMap

/**
 * The query of a request for the open recommended chat sets.
 */
data class FetchOpenRecommendedChatSets(
    val queries: HashMap<String, Any>,
)
