/*
 * Publication state of an item: the flag defaults to false, and publishedAt is nullable and must
 * be passed.
 */
package com.fenterio.common.model

data class Published(
    val id: String,
    val isPublished: Boolean = false,
    val publishedAt: String?
)
