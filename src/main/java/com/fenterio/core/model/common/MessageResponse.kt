package com.fenterio.core.model.common

import com.fenterio.core.model.network.RetryAfter

/**
 * The answer to a sent message: the message's id, the character's reply, the user's shampoo after
 * it (if it changed), whether to raise the shampoo alert, whether the user is new, and the trigger
 * image the message unlocked, if any.
 */
data class MessageResponse(
    val id: String,
    val reply: Reply,
    val shampoo: Shampoo?,
    val isUpShampooAlert: Boolean = false,
    val isNewbie: Boolean = false,
    val cyreRel: TriggerImages?,
    // Whether this message unlocked the chat's first trigger image.
    val isFirstImageUnlock: Boolean = false,
    // Set from the response's retry-after header (ChatBotRemoteDataSourceImpl.insertMessage).
    val retryAfter: RetryAfter? = null,
)
