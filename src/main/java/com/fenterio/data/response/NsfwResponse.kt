/*
 * Holds a user's adult-content settings; every field is nullable, so callers must handle null.
 */
package com.fenterio.data.response

data class NsfwResponse(
    val userId: String?,
    val enableNsfw: Boolean?,
    val isAdult: Boolean?,
    val adultVerifiedAt: String?
)
