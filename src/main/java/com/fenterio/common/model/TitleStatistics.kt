/*
 * Counts for one title use BigInteger, except numStars, which is a Double; unlike its siblings it
 * is not Serializable.
 */
package com.fenterio.common.model

import java.math.BigInteger

data class TitleStatistics(
    val id: String,
    val titleId: String,
    val numTaps: BigInteger,
    val numLikes: BigInteger,
    val numComments: BigInteger,
    val numStars: Double,
    val numStarsParticipants: BigInteger
)
