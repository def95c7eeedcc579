/*
 * Payload of a socket reply: a push flag, the creation time of the latest push if any, and toast
 * messages.
 */
package com.fenterio.common.model

data class SocketResult (
    val hasPush: Boolean,
    val lastPushCreatedAt: String?,
    val toastMessages: List<ToastMessage>
)
