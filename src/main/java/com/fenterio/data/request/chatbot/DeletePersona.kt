package com.fenterio.data.request.chatbot

/**
 * Names the character to delete.
 */
data class DeletePersona(
    val personaId: String,
)
