/*
 * Immutable, Serializable record of one label name under a language code.
 */
package com.fenterio.common.model

import java.io.Serializable

/**
 * Unlike ImageCategory and ImageFavorite, displayOrder here is nullable, so callers must handle a
 * missing order.
 */
data class ImageLabel(
    val id: String,
    val languageCode: String,
    val name: String,
    val updatedAt: String?,
    val updatedBy: String?,
    val createdAt: String?,
    val createdBy: String?,
    val deletedAt: String?,
    val deletedBy: String?,
    val displayOrder: Int?
) : Serializable
