/*
 * Pairs a user id string with an UpdateDisplayLanguageRequest payload.
 */
package com.fenterio.core.model.common

data class UpdateDisplayLanguage(
    val userId: String,
    val request: UpdateDisplayLanguageRequest
)
