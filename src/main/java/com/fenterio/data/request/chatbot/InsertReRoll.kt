/*
 * Carries a chat id, a model code and a message id that may be null.
 */
package com.fenterio.data.request.chatbot

data class InsertReRoll(
    val chatId: String,
    val messageId: String?,
    val refModelCode: String,
)
