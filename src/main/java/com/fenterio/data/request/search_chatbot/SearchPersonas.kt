/*
 * Holds one persona record from a search result, with nullable fields, and derives flags and lists
 * from its integer codes and comma-joined strings; it is Serializable and implements CoverImage.
 */
package com.fenterio.data.request.search_chatbot

import com.fenterio.core.model.common.CoverImage
import java.io.Serializable
import java.math.BigInteger

data class SearchPersonas(
    val id: String,
    val name: String?,
    val introduction: String?,
    val age: Int?,
    val job: String?,
    val gender: String?,
    val speakingStyle: String?,
    val personality: String?,
    val favorites: String?,
    val firstMessage: String?,
    val isVisible: Int?,
    val isCustomizable: Int?,
    val isBlocked: Int?,
    val universeId: String?,
    val sceneId: String?,
    val otherDetails: String?,
    val createdAt: String?,
    val createdBy: String?,
    val updatedAt: String?,
    val updatedBy: String?,
    val tagNames: String?,
    val numChats: Int?,
    val numLikes: BigInteger?,
    val numBubbles: Int?,
    val numReviews: Int?,
    val userId: Int?,
    val username: String?,
    val writername: String?,
    val avatar: String?,
    val coverImageUrls: String?,
    val isAdult: Int?,
    val hasCyreRel: Int?
) : Serializable, CoverImage{
    /**
     * True only when hasCyreRel is 1; null, 0 or any other value gives false.
     */
    val replaceHasCyreRelType: Boolean
        get() = hasCyreRel != null && hasCyreRel == 1

    /**
     * Splits on commas without trimming, so "a, b" gives ["a", " b"]; null tagNames gives null.
     */
    val tagList: List<String>?
        get() = tagNames?.split(",")

    /**
     * Same comma split as tagList, applied to coverImageUrls.
     */
    val coverImageUrlList: List<String>?
        get() = coverImageUrls?.split(",")
    
    /**
     * Null isAdult compares unequal to 1, so it reads as false.
     */
    val adult: Boolean
        get() = isAdult == 1

}
