package com.fenterio.core.model.common

import com.google.gson.annotations.SerializedName as c_2

/**
 * The annotation key stays the same if the property is renamed.
 */
data class UpdateDisplayLanguageRequest(
    @c_2("displayLanguageCode")
    val displayLanguageCode: String
)
