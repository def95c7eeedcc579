package com.fenterio.core.model.common

import com.fenterio.domain.ServerError

/**
 * One streamed chunk of a reply as the server sends it; [error] is set instead of the text when
 * the server refuses the message.
 */
data class ChatMessages(
    val id: String?,
    val chatId: String?,
    val text: String?,
    val isFinal: Boolean?,
    val status: Status?,
    val isFirstUnlock: Boolean?,
    val upShampooAlert: Boolean?,
    val isNewbieUser: Boolean?,
    val shampoo: Shampoo?,
    val reply: StreamingReply?,
    val cyreRel: TriggerImages?,
    val alert: Alert?,
    val error: ServerError?,
) : StreamEntity {
    val isError: Boolean
        get() = error != null
}
