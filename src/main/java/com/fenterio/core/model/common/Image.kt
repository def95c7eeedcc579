/*
 * Serializable image metadata whose path is null whenever fileConfiguration is null.
 */
package com.fenterio.core.model.common

import java.io.Serializable

/**
 * Image data model
 */
data class Image(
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
    val isAnimated: Boolean = false
):Serializable {
    fun calculate(maxWidth: Int): Float {
        // Height scaled to maxWidth at the same aspect ratio, so width 200, height 100 and
        // maxWidth 300 give 300 / 2.0 = 150.
        return maxWidth / (width.toFloat() / height)
    }

    val path: String?
        get() = fileConfiguration?.path(fileName)
}
