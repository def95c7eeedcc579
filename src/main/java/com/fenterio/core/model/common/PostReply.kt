/*
 * Holds a reply with its author, optional post, optional parent comment and a like count; id, user
 * and createdAt are never null.
 */
package com.fenterio.core.model.common

import java.math.BigInteger

data class PostReply(
    val id: String,
    val user: User,
    val post: Post?,
    val parentComment: ParentComment?,
    val comment: String?,
    val statistics: Statistics?,
    val createdAt: String,
    val updatedAt: String?,
) {
    /**
     * Omits the parent comment's author and statistics.
     */
    data class ParentComment(
        val id: String,
        val comment: String?,
        val createdAt: String,
        val updatedAt: String?,
    )

    data class Statistics(
        val numLikes: BigInteger?,
    )
}
