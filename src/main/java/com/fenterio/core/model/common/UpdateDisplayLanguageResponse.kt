package com.fenterio.core.model.common

import com.google.gson.annotations.SerializedName as c_2

/**
 * The annotation key stays the same if the property is renamed.
 */
data class UpdateDisplayLanguageResponse(
    @c_2("id")
    val id: String
)
