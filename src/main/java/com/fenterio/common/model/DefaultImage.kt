/*
 * An image record that carries tags, categories, labels, favorite state, a name and a creator name
 * on top of the core Image fields, and it implements java.io.Serializable. The image property
 * turns the shared fields back into a core Image.
 */
package com.fenterio.common.model

import com.fenterio.core.model.common.FileConfiguration
import com.fenterio.core.model.common.Image
import java.io.Serializable

data class DefaultImage(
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
    val name: String?,
    val creatorName: String?,
    val imageTags: List<AvatarImageTag>?,
    val imageCategories: List<ImageCategory>?,
    val imageLabels: List<ImageLabel>?,
    val imageFavorite: ImageFavorite?,
    val isFavorite: Boolean = false,
) : Serializable {
    /**
     * This is a getter, not a stored value, so each read builds a new Image from the eleven shared
     * fields and leaves out the name, creator, tags, categories, labels and favorite data.
     */
    val image: Image
        get() = Image(
            id = id,
            fileName = fileName,
            originalFileName = originalFileName,
            fileConfiguration = fileConfiguration,
            width = width,
            height = height,
            createdBy = createdBy,
            createdAt = createdAt,
            updatedBy = updatedBy,
            updatedAt = updatedAt,
            isAnimated = isAnimated,
        )
}
