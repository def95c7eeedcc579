/*
 * Holds an email, possibly null, and its verified flag, false by default.
 */
package com.fenterio.core.model.common

data class UserEmailVerified(
    val verified: Boolean = false,
    val email: String?
)
