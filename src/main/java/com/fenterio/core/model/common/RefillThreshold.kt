/*
 * A serializable pair: an integer refill percentage limit and a duration limit kept as text.
 */
package com.fenterio.core.model.common

import java.io.Serializable

data class RefillThreshold(
    val refillPercentageThreshold: Int,
    val refillRemainDurationThreshold: String
) : Serializable
