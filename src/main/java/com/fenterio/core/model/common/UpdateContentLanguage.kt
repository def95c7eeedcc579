/*
 * Pairs a user id string with an UpdateContentLanguageRequest payload.
 */
package com.fenterio.core.model.common

data class UpdateContentLanguage(
    val userId: String,
    val request: UpdateContentLanguageRequest
)
