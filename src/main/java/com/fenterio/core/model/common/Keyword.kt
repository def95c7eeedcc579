package com.fenterio.core.model.common

/**
 * One word of a censorship set.
 */
data class Keyword(
    val keyword: String?
)
