package com.fenterio.data.request.chatbot

/**
 * Names the character, universe or scene a like or unlike request is about.
 */
data class UpdateLike(
    val id: String,
)
