package com.fenterio.data.request.chatbot

import com.fenterio.core.model.common.Content

/**
 * The body of a message edit: the message's new contents.
 */
data class BodyContent(
    val content: List<Content>,
)
