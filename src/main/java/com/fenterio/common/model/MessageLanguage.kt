/*
 * Holds Korean and English text and returns the trimmed one matching the default locale.
 */
package com.fenterio.common.model

import java.util.Locale

data class MessageLanguage(
    private val ko: String,
    private val en: String
) {
    val languageValue: String
        get() {
            // Every locale language other than ko falls back to the English text.
            return when (Locale.getDefault().language) {
                "ko" -> ko
                else -> en
            }.trim()
        }
}
