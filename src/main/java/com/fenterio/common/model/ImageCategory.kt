/*
 * Immutable, Serializable record of an image category with its translated names, an optional
 * parent category id and nullable timestamp fields.
 */
package com.fenterio.common.model

import java.io.Serializable

/**
 * Only id, the translation list and displayOrder are required; every other field may be null.
 */
data class ImageCategory(
    val id: String,
    val imageCategoryTranslations: List<TranslationName>,
    val imageCount: Int?,
    val coverImage: String?,
    val displayOrder: Int,
    val createdAt: String?,
    val createdBy: String?,
    val updatedAt: String?,
    val updatedBy: String?,
    val deletedAt: String?,
    val deletedBy: String?,
    val parentImageCategoryId: String?,
    val type: String?
) : Serializable
