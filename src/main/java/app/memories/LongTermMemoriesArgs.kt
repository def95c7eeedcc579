package app.memories

import java.io.Serializable

/**
 * What the long-term-memory screen opens on, handed over by the chat room's menu in the screen's
 * arguments under this class's simple name: the chat (both ids name the current chat) and whether
 * it is an adult chat.
 */
data class LongTermMemoriesArgs(
    val sourceChatId: String?,
    val chatId: String?,
    val isAdultChat: Boolean?,
) : Serializable
