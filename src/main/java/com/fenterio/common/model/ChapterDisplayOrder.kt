/*
 * Pairs a chapter's string id with its integer display position.
 */
package com.fenterio.common.model

data class ChapterDisplayOrder(
    val chapterId: String,
    val displayOrder: Int
)
