/*
 * Holds one cover image record with its size, display order and audit fields, and maps its
 * nullable url onto the CoverImage interface's static and animated image paths.
 */
package com.fenterio.core.model.common

import java.io.Serializable

data class CoverImages(
    val id: String,
    val createdAt: String?,
    val createdBy: String?,
    val updatedAt: String?,
    val updatedBy: String?,
    val width: Int,
    val height: Int,
    private val url: String?,
    val displayOrder: Int,
    val imageId: String,
    val inferenceId: String,
    val isAnimated: Boolean?
) : Serializable, CoverImage {
    /**
     * A null or empty url becomes "", so the static path is never null.
     */
    val imagePath: String
        get() {
            return if (url.isNullOrEmpty()) "" else url
        }

    override val staticCoverImage: String
        get() = imagePath

    /**
     * Only an explicit true flag gives an animated path; false or null give null.
     */
    override val animatedCoverImage: String?
        get() = if (isAnimated == true) imagePath else null
}
