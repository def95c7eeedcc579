/*
 * Holds a post comment with its author and optional post, text and counts; id, user and createdAt
 * are never null.
 */
package com.fenterio.core.model.common

import java.math.BigInteger

data class PostComment(
    val id: String,
    val user: User,
    val post: Post?,
    val comment: String?,
    val statistics: Statistics?,
    val createdAt: String,
    val updatedAt: String?,
) {
    data class Statistics(
        val numLikes: BigInteger?,
        val numReplies: BigInteger?,
    )
}
