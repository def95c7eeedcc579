package com.fenterio.data.request.chatbot

/**
 * The body of a request that opens a chat with a character: the chat's AI model (refModelCode), the
 * persona's first message (story) and the name the character calls the user (callName).
 */
data class CreatePersonaChats(
    val personaId: String?,
    val universeId: String?,
    val sceneId: String?,
    val refModelCode: String?,
    val story: String?,
    val callName: String?,
    val includePhoneNumber: Boolean,
    val isNovel: Boolean,
    val alviLorId: String?,
)
