package com.fenterio.core.model.common

import java.math.BigInteger

/**
 * Represents a post and its associated content and statistics model class.
 *
 * @param id The unique identifier for the post.
 * @param user The user associated with the post.
 * @param attachment The attachment associated with the post, if any. Can be null
 * @param content The content of the post, if any. Can be null
 * @param statistics The statistics associated with the post, if available. Can be null.
 * @param createdAt The timestamp indicating when the post was created.
 * @param updatedAt The timestamp indicating when the post was last updated, if available. Can be null.
 */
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
     * Represents statistics related to a post.
     *
     * @param numLikes The number of likes on the post.
     * @param numComments The number of comments on the post.
     */
    data class Statistics(
        val numLikes: BigInteger?,
        val numComments: BigInteger?,
    )
}
