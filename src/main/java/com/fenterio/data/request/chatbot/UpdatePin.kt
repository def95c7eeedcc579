package com.fenterio.data.request.chatbot

/**
 * Names the chat and the relation image to pin or unpin in it.
 */
data class UpdatePin(
    val chatId: String,
    val cyreRelId: String,
)
