/*
 * Holds a title's data as immutable values, with nested records for the author, weekday entries,
 * statistics and status; being data classes, all get value equality and copy.
 */
package com.fenterio.common.model

import com.fenterio.core.model.common.Image
import org.joda.time.DateTime
import java.math.BigInteger

/**
 * The contests and weekdays lists can be null as well as empty, so callers must handle both cases.
 */
data class SolidTitle(
    val id: String,
    val categories: List<TitleCategory>,
    val contests: List<Contest>?,
    val title: String?,
    val description: String?,
    val coverImage: Image?,
    val storyLanguageCode: String?,
    val status: Status,
    val statistics: Statistics?,
    val lastChapterUpdatedAt: DateTime?,
    val salesConfiguration: SalesConfiguration,
    val user: User,
    val userId: String,
    val type: TitleType,
    val weekdays: List<TitleWeekday>?,
) {
    /**
     * Nothing here checks that the outer userId matches this user's id.
     */
    data class User(
        val id: String,
        val externalId: String,
        val username: String,
        val writername: String,
        val displayLanguageCode: String,
        val storyLanguageCode: String,
    )

    data class TitleWeekday(
        val id: String,
        val coverImage: Image?,
    )

    /**
     * Counts use BigInteger, so they have no upper bound, while numStars is a Double.
     */
    data class Statistics(
        val id: String,
        val numTaps: BigInteger,
        val numLikes: BigInteger,
        val numComments: BigInteger,
        val numStars: Double,
        val numStarsParticipants: BigInteger,
    )

    /**
     * The code is always set, but translationKey may be null.
     */
    data class Status(val code: StatusCode, val translationKey: String?)
}
