/*
 * Serializable user record with id and external id; username and both language codes may be null.
 */
package com.fenterio.common.model

import java.io.Serializable

data class TitleUser(
    val id: String,
    val externalId: String,
    val username: String?,
    val displayLanguageCode: String?,
    val storyLanguageCode: String?,
) : Serializable
