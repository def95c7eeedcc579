/*
 * Pairs an optional chapter list with an optional lastReadChapterId; either may be null.
 */
package com.fenterio.common.model

data class ReadChapters(
    val chapters: List<String>?,
    val lastReadChapterId: String?,
)
