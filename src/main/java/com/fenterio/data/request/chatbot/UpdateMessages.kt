package com.fenterio.data.request.chatbot

import java.util.HashMap

/**
 * A request on one message: read, edit (with [body]) or delete it.
 */
data class UpdateMessages(
    val messageId: String,
    val queriesAny: HashMap<String, Any>,
    val body: BodyContent,
)
