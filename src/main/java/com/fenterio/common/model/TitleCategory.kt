/*
 * Holds a title category with its translated names, from which displayName picks one.
 */
package com.fenterio.common.model

import lanvelin.findTranslation

import java.io.Serializable

data class TitleCategory(
    val categoryNames: List<TranslationName> = listOf(),
    val id: String,
    val displayOrder: Int,
    val name: String?
) : Serializable {
    /**
     * Computed on each read, not stored; it is null when findTranslation returns null.
     */
    val displayName: String? get() = categoryNames.findTranslation()?.name
}
