/*
 * Serializable record pairing an imageId with an optional FileUser, ordering and timestamps.
 */
package com.fenterio.common.model

import java.io.Serializable

/**
 * Only displayOrder is non-null besides the two ids.
 */
data class ImageFavorite(
    val id: String,
    val user: FileUser?,
    val imageId: String,
    val displayOrder: Int,
    val createdAt: String?,
    val updatedAt: String?,
    val deletedAt: String?
) : Serializable
