/*
 * Serializable user record with an id, a username and two language codes.
 */
package com.fenterio.common.model

import java.io.Serializable

data class FileUser(
    val id: String,
    val username: String,
    val displayLanguageCode: String,
    val storyLanguageCode: String,
) : Serializable
