/*
 * Bundles a required id with a mutable map of query values of any type; the map is held by
 * reference, so later changes to it show through.
 */
package com.fenterio.data.request.chatbot.review_reply

import java.util.HashMap

data class FetchChatBotReviewReply(
    val id: String,
    val queriesAny: HashMap<String, Any>
)
