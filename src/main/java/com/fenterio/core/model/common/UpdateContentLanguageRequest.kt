/*
 * Holds the list of language code strings that Gson maps to the languageCodes key.
 */
package com.fenterio.core.model.common

import com.google.gson.annotations.SerializedName

data class UpdateContentLanguageRequest(
    @SerializedName("languageCodes")
    val languageCodes: List<String>
)
