/*
 * Holds one searchable scene as a serializable record and derives display values from its nullable
 * raw fields: an adult flag, comma-split cover and tag lists, and a short introduction.
 */
package com.fenterio.data.request.search_chatbot

import com.fenterio.core.model.common.CoverImage
import java.io.Serializable
import java.math.BigInteger

data class SearchScene (
    val id: String,
    val name: String?,
    val place: String?,
    val timeFrame: String?,
    val provider: String?,
    val isVisible: Int?,
    val otherDetails: String?,
    val createdAt: String?,
    val createdBy: String?,
    val updatedAt: String?,
    val updatedBy: String?,
    val numChats: Int?,
    val numLikes: BigInteger?,
    val numBubbles: Int?,
    val numReviews: Int?,
    val userId: Int?,
    val username: String?,
    val writername: String?,
    val avatar: String?,
    val coverImageUrls: String?,
    val tagNames: String?,
    val isAdult: Int?
): Serializable, CoverImage{
    /**
     * Only the value 1 counts as adult; null, 0 or any other number gives false.
     */
    val adult: Boolean get() = isAdult == 1
    /**
     * Null stays null. Otherwise it splits on commas without trimming, so "a, b" gives "a" and "
     * b".
     */
    val coverImageUrlList: List<String>? get() = coverImageUrls?.split(",")

    val introduction: String
        get() {
            // Missing parts become empty strings, and trim drops the leftover space: timeFrame
            // "Night" with a null place gives "Night".
            return ((timeFrame ?: "") + " " + (place ?: "")).trim()
        }

    /**
     * Splits the same way as coverImageUrlList.
     */
    val tagList: List<String>? get() = tagNames?.split(",")
}
