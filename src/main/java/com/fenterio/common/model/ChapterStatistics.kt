/*
 * Holds chapter counts as strings and is Serializable for Java object serialization.
 */
package com.fenterio.common.model

import java.io.Serializable

data class ChapterStatistics(
    val id: String,
    val chapterId: String?,
    val numTaps: String,
    val numComments: String,
    val numStars: String,
    val numStarsParticipants: String
) : Serializable
