package com.fenterio.core.model.common

import com.google.gson.annotations.SerializedName as c_2

/**
 * The list may be empty or hold duplicates; nothing here rejects either.
 */
data class UpdateContentLanguageRequest(
    @c_2("languageCodes")
    val languageCodes: List<String>
)
