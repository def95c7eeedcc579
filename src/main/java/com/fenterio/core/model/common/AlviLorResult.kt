/*
 * Wraps a single non-null id string, compared by value.
 */
package com.fenterio.core.model.common

data class AlviLorResult(
    val id: String
)
