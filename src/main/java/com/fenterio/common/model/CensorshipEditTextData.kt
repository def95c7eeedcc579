/*
 * Bundles optional settings for a text input field, covering hint, length limits, input behaviour,
 * layout and drawables.
 */
package com.fenterio.common.model

/**
 * Each property defaults to null, so callers set only the ones they need.
 */
data class CensorshipEditTextData(
    val hint: String? = null,
    val maxLength: Int? = null,
    val isLengthLimit: Boolean? = null,
    val inputType: Int? = null,
    val imeOptions: Int? = null,
    val maxLines: Int? = null,
    val minHeight: Int? = null,
    val gravity: Int? = null,
    val scrollbars: Int? = null,
    val visibleClearButton: Boolean? = null,
    val visibleMaxLength: Boolean? = null,
    val drawableStart: Int? = null,
    val drawableTint: Int? = null,
)
