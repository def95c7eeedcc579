package com.fenterio.common.model

import org.joda.time.DateTime

/**
 * One kind of push the user can switch on or off (its code), with its name and description in
 * each display language.
 */
data class SystemPushConfigurations(
    val id: String,
    val code: String,
    val names: List<TranslationName> = listOf(),
    val descriptions: List<TranslationName> = listOf(),
    val displayOrder: Int,
    val createdAt: DateTime?,
    val updatedAt: DateTime?,
) {
    /** The name in languageCode, else the Korean one, else empty. */
    fun getNameSafely(languageCode: String): String = names.inLanguage(languageCode)

    /** The description in languageCode, else the Korean one, else empty. */
    fun getDescriptionSafely(languageCode: String): String = descriptions.inLanguage(languageCode)

    private fun List<TranslationName>.inLanguage(languageCode: String): String =
        (firstOrNull { it.languageCode == languageCode } ?: firstOrNull { it.languageCode == "ko" })?.name.orEmpty()
}
