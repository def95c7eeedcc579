package com.fenterio.core.model.common

/**
 * A stream failure. The flag that is set tells what kind; [isUnknownError] alone is what the
 * one-argument form sets.
 */
data class StreamUnknownError(
    val isUnknownError: Boolean,
    val isUnknownHostException: Boolean = false,
    val isSocketException: Boolean = false,
    val isCode429Exception: Boolean = false,
) : StreamEntity
