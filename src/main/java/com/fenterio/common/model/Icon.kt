/*
 * Immutable holder for a single optional string named aos.
 */
package com.fenterio.common.model

data class Icon(
    val aos: String?
)
