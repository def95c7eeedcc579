/*
 * A user's review of a persona, with a like flag and statistics, extending CommonDTO.
 */
package com.fenterio.core.model.common

data class ChatBotReviewReply(
    val review: String?,
    val personaId: String?,
    val isLiked: Boolean?,
    val statistics: Statistics?,
    val user: User?,
): CommonDTO()
