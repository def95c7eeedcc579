/*
 * Wraps one identity verification id string as a parameter object.
 */
package com.fenterio.setting.jalvoMex.component

data class IdentityVerificationParam(
    val identityVerificationId : String
)
