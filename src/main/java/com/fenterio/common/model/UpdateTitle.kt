/*
 * Carries every title field as a non-null value, including categories, cover image and owning user
 * id.
 */
package com.fenterio.common.model

import com.fenterio.core.model.common.Image

data class UpdateTitle(
    val categories: List<TitleCategory>,
    val coverImage: Image,
    val description: String,
    val isCompleted: Boolean,
    val storyLanguageCode: String,
    val title: String,
    val type: String,
    val userId: String
)
