package com.fenterio.core.model.common

import java.io.Serializable

/**
 * 메시지 객체.
 * - id: 메시지 ID
 * - parentMessageId: 부모 메시지 ID
 */
data class StreamingReply(
    val id: String?,

    val parentMessageId: String?,
): Serializable
