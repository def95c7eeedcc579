/*
 * Records, for an optional field id, whether censored words were found and which ones.
 */
package com.fenterio.core.model.common

data class CensorshipObject(
    val fieldId: String?,
    val detected: Boolean,
    val words: List<String>
)
