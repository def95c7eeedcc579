/*
 * Describes an AI image record with its size, audit strings, inference data and flags. It is
 * Serializable and derives its path from its file configuration.
 */
package com.fenterio.common.model

import com.fenterio.core.model.common.FileConfiguration
import java.io.Serializable

data class MyAiImage(
    val id: String,
    val fileName: String,
    val originalFileName: String,
    val fileConfiguration: FileConfiguration?,
    val width: Int,
    val height: Int,
    val createdBy: String?,
    val createdAt: String?,
    val updatedBy: String?,
    val updatedAt: String?,
    val isAnimated: Boolean = false,
    val inference: Inference?,
    val isBlur: Boolean?,
    val isSaved: Boolean?,
    val isFavorite: Boolean = false
) : Serializable {
    /**
     * Null when fileConfiguration is null; otherwise what FileConfiguration.path returns for
     * fileName.
     */
    val path: String? get() = fileConfiguration?.path(fileName)
}
