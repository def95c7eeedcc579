/*
 * One user's post with optional attachment, content and statistics; the creation time is required
 * as a string.
 */
package com.fenterio.common.model

import com.fenterio.core.model.common.Attachment
import com.fenterio.core.model.common.User
import java.math.BigInteger

data class Post(
    val id: String,
    val user: User,
    val attachment: Attachment?,
    val content: String?,
    val statistics: Statistics?,
    val createdAt: String,
    val updatedAt: String?,
) {
    /**
     * The counts are BigInteger, so they have no fixed upper bound; either may be null.
     */
    data class Statistics(
        val numLikes: BigInteger?,
        val numComments: BigInteger?
    )
}
