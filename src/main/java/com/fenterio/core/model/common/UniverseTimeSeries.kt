/*
 * Groups a string id, an integer count and a Universe value.
 */
package com.fenterio.core.model.common

data class UniverseTimeSeries(
    val id: String,
    val numBubbles: Int,
    val universe: Universe
)
