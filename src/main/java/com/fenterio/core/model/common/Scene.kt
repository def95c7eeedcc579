package com.fenterio.core.model.common

import java.io.Serializable
import java.math.BigInteger

/**
 * Represents a scene.
 */
data class Scene(
    val id: String,
    val name: String?,
    val coverImages: List<CoverImages>?,
    val place: String?,
    val provider: String?,
    val timeFrame: String?,
    val isVisible: Boolean?,
    val isBlocked: Boolean?,
    val otherDetails: String?,
    val privateOtherDetails: String?,
    val createdAt: String?,
    val createdBy: String?,
    val updatedAt: String?,
    val updatedBy: String?,
    val isLiked: Boolean?,
    val tags: List<Tag>? = emptyList(),
    val statistics: Statistics?,
    val user: User?,
    val isAdult: Boolean?,
    val status: Status?,
    val isHideOtherDetails: Boolean?,
    val isBookmarked: Boolean?
) : Serializable, CoverImage {
    
    /**
     * Get the static cover image (first image in coverImages list).
     */
    override val staticCoverImage: String
        get() = coverImages?.getOrNull(0)?.imagePath ?: ""
    
    /**
     * Get the second cover image path if it is animated, otherwise returns the static one.
     */
    override val animatedCoverImage: String?
        get() = if (coverImages?.getOrNull(1)?.isAnimated == true) {
            // Only the second entry is ever used as the animated image, and only when its
            // isAnimated is true. The first null check smart-casts coverImages here.
            coverImages.getOrNull(1)?.imagePath
        } else {
            // This falls back to the static image, which is "" when coverImages is null or empty.
            staticCoverImage
        }
    
    /**
     * Get total bubbles count from statistics.
     */
    val numBubbles: BigInteger
        get() = statistics?.numBubbles ?: BigInteger.ZERO
    
    /**
     * Get scene introduction combining timeFrame and place.
     */
    val introduction: String
        get() = "${timeFrame ?: ""} ${place ?: ""}".trim()
    
    /**
     * Get creator's writername with @ prefix.
     */
    val creatorName: String
        get() = if (user?.writername.isNullOrEmpty()) {
            ""
        } else {
            "@${user?.writername}"
        }
    
    /**
     * Get creator ID.
     */
    val creatorId: String?
        get() = user?.id
    
    /**
     * Get tags with # prefix.
     */
    val tagString: String
        get() = if (tags.isNullOrEmpty()) {
            ""
        } else {
            // Tags are joined with "#" and no spaces, so tags named "cat" and "dog" give
            // "#cat#dog". The contract on isNullOrEmpty lets tags be used here without a null
            // check.
            tags.joinToString("#", prefix = "#") { it.name }
        }
    
    /**
     * Check if creator name is not empty.
     */
    val isCreatorNameNotEmpty: Boolean
        get() = creatorName.isNotEmpty()
    
    /**
     * Check if introduction is not empty.
     */
    val isIntroductionNotEmpty: Boolean
        get() = introduction.isNotEmpty()
    
    /**
     * Check if timeFrame is not null or empty.
     */
    val isTimeFrameNotNullOrEmpty: Boolean
        get() = !timeFrame.isNullOrEmpty()
    
    /**
     * Check if place is not null or empty.
     */
    val isPlaceNotNullOrEmpty: Boolean
        get() = !place.isNullOrEmpty()
    
    /**
     * Check if otherDetails is not null or empty.
     */
    val isOtherDetailsNotNullOrEmpty: Boolean
        get() = !otherDetails.isNullOrEmpty()
    
    /**
     * Check if the scene should be shown as private (unpublished or blocked).
     */
    fun isShowScenePrivate(): Boolean {
        // A null status or null code makes this false, so only these two codes mark the scene
        // private.
        return status?.code == PersonaStatusCode.UNPUBLISHED || status?.code == PersonaStatusCode.BLOCKED
    }
}
