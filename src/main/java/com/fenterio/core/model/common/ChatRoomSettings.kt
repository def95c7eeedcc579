package com.fenterio.core.model.common

/**
 * The chat room's display settings kept on the device: whether replies stream in, and whether
 * they are shown as markdown (the pair the server's StreamingMode reports for Android).
 */
data class ChatRoomSettings(
    val isStreamingMode: Boolean,
    val isMarkdownMode: Boolean,
)
