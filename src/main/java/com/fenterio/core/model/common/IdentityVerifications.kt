/*
 * Wraps a verification response whose nullable fields sit behind defaulted getters, and the
 * predicate methods combine those getters, so a missing count reads as zero and a missing
 * shampoo-user flag reads as true.
 */
package com.fenterio.core.model.common

import com.google.gson.annotations.SerializedName

data class IdentityVerifications(
    val userIdentityVerification: UserIdentityVerification?,

    private val count: Int?,

    @SerializedName("isAlreadyShampooUser")
    private val isShampooUser: Boolean?,

    private val isFirstIdentityVerification: Boolean?
) {
    val verificationCount: Int
        get() = count ?: 0

    val isAlreadyShampooUser: Boolean
        get() = isShampooUser ?: true

    fun isInitVerification(): Boolean = !isAlreadyShampooUser && verificationCount == 0

    /**
     * Only an explicit false counts here, so a null flag returns false.
     */
    fun isReIdentityVerification(): Boolean = isFirstIdentityVerification == false

    fun isUsedShampooUserAndFirstVerification(): Boolean = isAlreadyShampooUser && verificationCount == 0

    fun isUsedShampooUserOrManyVerification(): Boolean = isAlreadyShampooUser || verificationCount > 0
}
