/*
 * Immutable, serializable tag category record with language code, display order, name and
 * timestamps kept as strings.
 */
package com.fenterio.common.model

import java.io.Serializable

data class TitleTagCategories(
    val id: String,
    val languageCode: String,
    val displayOrder: Int,
    val name: String,
    val createdAt: String,
    val updatedAt: String
) : Serializable
