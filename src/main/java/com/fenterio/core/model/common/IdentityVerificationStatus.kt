/*
 * Maps status strings to enum constants; fromValue compares case-insensitively, so "VERIFIED"
 * yields VERIFIED, and returns null for null or unknown values.
 */
package com.fenterio.core.model.common

enum class IdentityVerificationStatus(val value: String) {
    WAITING("waiting"), PENDING("pending"), FAILED("failed"), VERIFIED("verified");


    companion object {
        fun fromValue(value: String?): IdentityVerificationStatus? {
            if (value == null) return null
            return entries.find { it.value.equals(value, ignoreCase = true) }
        }
    }
}
