/*
 * Holds the state of one identity verification request; every field is nullable and timestamps are
 * kept as strings, not parsed dates.
 */
package com.fenterio.core.model.common

data class UserIdentityVerificationData(
    val identityVerificationId: String?,
    val ci: String?,
    val di: String?,
    val gender: String?,
    val status: String?,
    val requestedAt: String?,
    val updatedAt: String?,
    val statusChangedAt: String?,
    val verifiedAt: String?,
    val pgTxId: String?,
    val pgRawResponse: String?
)
