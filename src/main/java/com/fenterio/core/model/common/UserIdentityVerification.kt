/*
 * Holds one identity-verification record as nullable fields without defaults, so every field must
 * be passed, even as null.
 */
package com.fenterio.core.model.common

data class UserIdentityVerification(
    val id: String?,
    val type: String?,
    val countryCode: String?,
    val birthDate: String?,
    val name: String?,
    val status: String?,
    val statusChangedAt: String?,
    val verifiedAt: String?,
    val kycImageId: String?,
    val userId: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val pgProvider: String?,
    val deletedAt: String?,
    val expireAt: String?,
    val data: UserIdentityVerificationData?
)
