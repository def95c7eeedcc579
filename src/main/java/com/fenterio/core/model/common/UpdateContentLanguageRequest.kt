package com.fenterio.core.model.common

import Na.c_2

/**
 * The list may be empty or hold duplicates; nothing here rejects either.
 */
data class UpdateContentLanguageRequest(
    @c_2("languageCodes")
    val languageCodes: List<String>
)
