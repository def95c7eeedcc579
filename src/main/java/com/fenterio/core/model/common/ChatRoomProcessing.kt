package com.fenterio.core.model.common

/**
 * Whether the server is still working on a reply in one chat.
 */
data class ChatRoomProcessing(val isProcessing: Boolean?)
