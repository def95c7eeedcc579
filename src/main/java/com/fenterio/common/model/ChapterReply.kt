/*
 * Models a reply on a chapter with its author, text, parent comment and timestamps.
 */
package com.fenterio.common.model

import com.fenterio.core.model.common.User
import java.math.BigInteger

data class ChapterReply(
    val id: String,
    val chapterId: String?,
    val parentComment: ParentComment?,
    val user: User,
    val comment: String?,
    val statistics: Statistics?,
    val createdAt: String,
    val updatedAt: String?
) {
    /**
     * Likes are a nullable BigInteger, so counts have no Int or Long limit.
     */
    data class Statistics(
        val numLikes: BigInteger?
    )

    data class ParentComment(
        val id: String,
        val comment: String?,
        val createdAt: String,
        val updatedAt: String?
    )
}
