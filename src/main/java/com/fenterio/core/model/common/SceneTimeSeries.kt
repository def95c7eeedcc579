package com.fenterio.core.model.common

/**
 * Represents a scene with numBubbles time series data.
 */
data class SceneTimeSeries(
    val id: String,
    val numBubbles: Int,
    val scene: Scene
)
