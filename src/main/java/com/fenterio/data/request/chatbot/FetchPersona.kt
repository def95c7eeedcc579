package com.fenterio.data.request.chatbot

import java.util.HashMap

/**
 * A request for one character; a signed-out user reads the public one.
 */
data class FetchPersona(
    val isLogin: Boolean,
    val personaId: String,
    val queries: HashMap<String, Boolean>,
)
