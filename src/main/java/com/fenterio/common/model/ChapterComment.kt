/*
 * Holds one chapter comment with its author, text, string timestamps and optional like and reply
 * counts.
 */
package com.fenterio.common.model

import com.fenterio.core.model.common.User
import java.math.BigInteger

data class ChapterComment(
        val id: String,
        val user: User,
        val chapterId: String?,
        val statistics: Statistics?,
        val comment: String?,
        val createdAt: String,
        val updatedAt: String?
) {
    /**
     * Either count may be null.
     */
    data class Statistics(
            val numLikes: BigInteger?,
            val numReplies: BigInteger?
    )
}
