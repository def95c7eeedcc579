/*
 * Holds one universe record from search results, storing flags as Int and lists as comma-separated
 * strings, with helpers that turn these into Booleans and string lists.
 */
package com.fenterio.data.request.search_chatbot

import com.fenterio.core.model.common.CoverImage
import java.io.Serializable
import java.math.BigInteger

data class SearchUniverse(
    val id: String,
    val name: String?,
    val introduction: String?,
    val relationships: String?,
    val provider: String?,
    val isVisible: Int?,
    val isBlocked: Int?,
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
    val coverImageUrls: String?, // comma-separated
    val tagNames: String?, // comma-separated
    val isAdult: Int?,
    val hasWorldBook: Int?
): Serializable, CoverImage {
    /**
     * Only exactly 1 counts as adult; null, 0 or any other number gives false.
     */
    fun getAdult(): Boolean {
        return isAdult == 1
    }

    /**
     * Splits on bare commas without trimming, so "a, b" gives "a" and " b"; null returns null, not
     * an empty list.
     */
    fun getCoverImageUrlList(): List<String>? {
        return coverImageUrls?.split(",")
    }

    /**
     * Same splitting as the cover image list, with no trimming and null kept as null.
     */
    fun getTagList(): List<String>? {
        return tagNames?.split(",")
    }

    /**
     * Like getAdult, only the value 1 yields true.
     */
    fun getHasWorldBookBoolean(): Boolean {
        return hasWorldBook == 1
    }
}
