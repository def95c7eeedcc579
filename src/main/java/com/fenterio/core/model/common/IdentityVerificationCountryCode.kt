/*
 * Maps country codes to enum constants; fromCode ignores case and returns null for null input or
 * any code matching no constant.
 */
package com.fenterio.core.model.common

enum class IdentityVerificationCountryCode(val code: String) {
    KOREA("KR"), THAI("TH"), TAIWAN("TW"), JAPAN("JP");

    companion object {
        fun fromCode(code: String?): IdentityVerificationCountryCode? {
            if (code == null) return null
            return entries.find { it.code.equals(code, ignoreCase = true) }
        }
    }
}
