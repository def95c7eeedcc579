/*
 * Pairs a current progress value with its maximum, both plain integers.
 */
package com.fenterio.common.model

data class ComfyUiProgress(
    val value: Int,
    val max: Int
)
