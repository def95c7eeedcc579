/*
 * Declares the chat operations: prepareChat builds a message list and a string without suspending,
 * and sendChatMessage suspends.
 */
package com.fenterio.chatbot

import com.fenterio.core.model.common.History
import com.fenterio.core.model.common.Persona
import app.chat.message.ChatMessage
import app.chatbot.callbacks2.SenderType
import status.ChatMode

interface ChatGateway {
    fun prepareChat(
        persona: Persona,
        universe: String,
        scene: String,
        first: History,
        mode: ChatMode,
        isFirst: Boolean
    ): Pair<List<ChatMessage>, String>

    /**
     * Only personaChatId and mode are required; texts default to empty, sender to USER and
     * isForegroundImage to false.
     */
    suspend fun sendChatMessage(
        userMessage: String = "",
        prompt: String = "",
        personaChatId: String,
        mode: ChatMode,
        sender: SenderType = SenderType.USER,
        isForegroundImage: Boolean = false
    )
}
