/*
 * Wraps a single required isLive flag for app review status.
 */
package com.fenterio.core.model.common

data class AppReviewStatus(
    val isLive: Boolean,
)
