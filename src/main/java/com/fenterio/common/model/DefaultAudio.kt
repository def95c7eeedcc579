/*
 * Holds one audio entry's file, timing and category details. Its labels are exposed as one display
 * name, and its core file fields are exposed as an Audio value that is rebuilt on each access.
 */
package com.fenterio.common.model

import com.fenterio.core.model.common.FileConfiguration
import java.io.Serializable

data class DefaultAudio(
    val id: String,
    val fileName: String,
    val originalFileName: String,
    val fileConfiguration: FileConfiguration,
    val playTimeMilliSecond: Int,
    val audioCategories: List<AudioCategory>?,
    private val audioLabels: List<AudioLabel>?,
    val isFavorite: Boolean?
) : Serializable{

    /**
     * Joins label names with a comma and a space, so labels "A" and "B" give "A, B". A null list
     * gives null.
     */
    val audioName: String?
        get() = audioLabels?.joinToString(", ") { it.name }

    val audio: Audio
        get() = Audio(id, fileName, originalFileName, fileConfiguration, playTimeMilliSecond)
}
