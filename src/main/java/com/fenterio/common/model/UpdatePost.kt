package com.fenterio.common.model

/**
 * Data class holding the data for updating a post.
 *
 * @param content The updated content of the post.
 * @param attachment The updated attachment data, or null if no attachment.
 */
data class UpdatePost(
    val content: String?,
    val attachment: Attachment?
)
