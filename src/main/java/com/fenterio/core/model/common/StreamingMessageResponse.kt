/*
 * Holds one streamed reply chunk; the getters below only return constructor fields under other
 * names, three of them (isFinal, isFirstUnlock, cyreRel) being the names ChatMessages uses.
 */
package com.fenterio.core.model.common

/**
 * A streamed reply chunk as the chat screen shows it; [isEnding] marks the last chunk.
 */
data class StreamingMessageResponse(
    val id: String,
    val history: History,
    val isEnding: Boolean,
    val chatId: String,
    val status: Status?,
    val isFristUnlock: Boolean,
    val upShampooAlert: Boolean,
    val isNewbieUser: Boolean,
    val shampoo: Shampoo?,
    val reply: StreamingReply?,
    val triggerImages: TriggerImages?,
    val alert: Alert?,
) {
    val isFinal: Boolean
        get() = isEnding

    val isFirstUnlock: Boolean
        get() = isFristUnlock

    val streamingReply: StreamingReply?
        get() = reply

    val cyreRel: TriggerImages?
        get() = triggerImages

    /**
     * False when alert is null; otherwise the alert's isProhibitedContentDeducted flag decides.
     */
    fun prohibitedContentDeducted(): Boolean = alert?.isProhibitedContentDeducted ?: false
}
