/*
 * Wraps a chapter's string id in its own data class type.
 */
package com.fenterio.common.model

data class ChapterId(
    val id: String
)
