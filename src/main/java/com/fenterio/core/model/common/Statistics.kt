package com.fenterio.core.model.common

import java.io.Serializable
import java.math.BigInteger

/**
 * The counters the server keeps for a character, universe, scene or review.
 */
data class Statistics(
    val numLikes: BigInteger?,
    val numBubbles: BigInteger?,
    val numReplies: BigInteger?
) : Serializable
