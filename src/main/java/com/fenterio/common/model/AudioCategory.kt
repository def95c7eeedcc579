/*
 * Holds an audio category with its per-language translations and exposes the Korean translation as
 * its name.
 */
package com.fenterio.common.model

data class AudioCategory(
    val id: String,
    val audioCategoryTranslations: List<TranslationName>,
    val audioCount: Int?,
    val coverImage: String?,
    val displayOrder: Int,
    val createdAt: String?,
    val createdBy: String?,
    val updatedAt: String?,
    val updatedBy: String?,
    val deletedAt: String?,
    val deletedBy: String?,
) {

    // 한국어 번역 이름
    val name: String?
        get() {
            // Takes the first translation whose code is "ko", or null if there is none.
            return audioCategoryTranslations.find { it.languageCode == "ko" }?.name
        }
}
