/*
 * Pairs a total bubble count with its interval, kept as a string.
 */
package com.fenterio.core.model.common

data class TimeSeriesTotal(
    val totalNumBubbles: Int,
    val timeInterval: String
)
