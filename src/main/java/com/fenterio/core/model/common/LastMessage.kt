package com.fenterio.core.model.common

import java.io.Serializable

/**
 * The last message of a chat, as the chat list shows it.
 */
data class LastMessage(
    val content: List<Content>?
) : Serializable
