/*
 * Immutable tag category holding an id, name and language code, made Serializable.
 */
package com.fenterio.common.model

import java.io.Serializable

data class PostTagCategory(
    val id: String,
    val name: String,
    val languageCode: String
) : Serializable
