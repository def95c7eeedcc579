/*
 * Models a user's comment with an optional post and text, timestamps kept as strings, and optional
 * counts.
 */
package com.fenterio.common.model

import com.fenterio.core.model.common.Post
import com.fenterio.core.model.common.User
import java.math.BigInteger

data class Comment(
    val id: String,
    val user: User,
    val post: Post?,
    val comment: String?,
    val statistics: Statistics?,
    val createdAt: String,
    val updatedAt: String?,
) {
    /**
     * Both counts are nullable BigInteger, so callers must handle missing values and values beyond
     * Long.
     */
    data class Statistics(
        val numLikes: BigInteger?,
        val numReplies: BigInteger?,
    )
}
