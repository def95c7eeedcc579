/*
 * Holds one persona's full set of fields as an immutable, Serializable value that satisfies both
 * IPersona and CoverImage, with tags defaulting to an empty list and isLiked to false. Callers
 * read the lead cover image's path through the single helper method instead of indexing the list
 * themselves.
 */
package com.fenterio.core.model.common

import com.fenterio.core.model.common.request.IPersona
import java.io.Serializable

/**
 * triggerImages is the only property without override, so it is data beyond IPersona, and having
 * no default it must always be passed.
 */
data class PersonaUpdatable(
    override val coverImages: List<CoverImages>?,
    override val tags: List<Tag> = emptyList(),
    override val id: String,
    override val createdAt: String?,
    override val createdBy: String?,
    override val updatedAt: String?,
    override val updatedBy: String?,
    override val firstMessage: String?,
    override val introduction: String?,
    override val name: String,
    override val job: String?,
    override val gender: String?,
    override val age: Int?,
    override val personality: String?,
    override val speakingStyle: String?,
    override val favorites: String?,
    override val otherDetails: String?,
    override val privateOtherDetails: String?,
    override val isVisible: Boolean,
    override val isBlocked: Boolean,
    override val isCustomizable: Boolean,
    override val universe: Universe?,
    override val provider: String,
    override val scene: Scene?,
    override val isLiked: Boolean = false,
    override val statistics: Statistics?,
    override val user: User?,
    override val isAdult: Boolean?,
    override val isHideOtherDetails: Boolean?,
    override val status: Status?,
    override val hasCyreRel: Boolean?,
    override val isBookmarked: Boolean?,
    override val isBlockedByUser: Boolean?,
    val triggerImages: List<CyreRel>
) : Serializable, IPersona, CoverImage {
    /**
     * Yields null when coverImages is null or empty, or when the first entry's imagePath is null;
     * later entries are never checked, so for [a, b] only a's path can come back.
     */
    fun getCoverImageImagePath(): String? {
        return coverImages?.getOrNull(0)?.imagePath
    }

}
