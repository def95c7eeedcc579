/*
 * Bundles a chat id, a content list, a model code and a nullable reroll message id.
 */
package com.fenterio.data.request.chatbot

import com.fenterio.core.model.common.Content

data class InsertMessage(
    val chatId: String,
    val content: List<Content>,
    val refModelCode: String,
    val rerollMessageId: String?,
)
