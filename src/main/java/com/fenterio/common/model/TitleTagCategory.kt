/*
 * Serializable value holding one tag category's id, name and language code.
 */
package com.fenterio.common.model

import java.io.Serializable

data class TitleTagCategory(
    val id: String,
    val name: String,
    val languageCode: String,
) : Serializable
