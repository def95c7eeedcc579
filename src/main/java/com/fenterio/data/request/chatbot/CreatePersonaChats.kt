package com.fenterio.data.request.chatbot

/**
 * The body of a request that opens a chat with a character.
 */
data class CreatePersonaChats(
    val personaId: String?,
    val universeId: String?,
    val sceneId: String?,
    val firstMessage: String?,
    val story: String?,
    val nextMessage: String?,
    val includePhoneNumber: Boolean,
    val isNovel: Boolean,
    val alviLorId: String?,
)
