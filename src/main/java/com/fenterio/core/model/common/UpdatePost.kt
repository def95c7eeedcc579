/*
 * Holds optional post text and an optional Attachment, and either may be null.
 */
package com.fenterio.core.model.common

data class UpdatePost(
    val content: String?,
    val attachment: Attachment?,
)
