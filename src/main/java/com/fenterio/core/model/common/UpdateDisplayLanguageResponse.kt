/*
 * Carries the single id string that Gson reads from the id key.
 */
package com.fenterio.core.model.common

import com.google.gson.annotations.SerializedName

data class UpdateDisplayLanguageResponse(
    @SerializedName("id")
    val id: String
)
