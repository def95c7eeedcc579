/*
 * Wraps an audio list that defaults to empty but may be null.
 */
package com.fenterio.common.model

data class ChapterAudios(
    val audios: List<Audio>? = arrayListOf()
)
