/*
 * Holds one user's reply, optionally linked to a post and to the comment it answers, with nullable
 * text and statistics.
 */
package com.fenterio.common.model

import com.fenterio.core.model.common.Post
import com.fenterio.core.model.common.User
import java.math.BigInteger

data class Reply(
    val id: String,
    val user: User,
    val post: Post?,
    val parentComment: ParentComment?,
    val comment: String?,
    val statistics: Statistics?,
    val createdAt: String,
    val updatedAt: String?
) {
    /**
     * Carries only the answered comment's id, text and timestamps, not its author.
     */
    data class ParentComment(
        val id: String,
        val comment: String?,
        val createdAt: String,
        val updatedAt: String?
    )

    /**
     * The like count is a nullable BigInteger, so it has no fixed upper bound.
     */
    data class Statistics(
        val numLikes: BigInteger?
    )
}
