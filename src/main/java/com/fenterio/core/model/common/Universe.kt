/*
 * Holds one universe record as a serializable value and derives display values from its nullable
 * fields. It supplies the CoverImage paths from the cover image list, an "@"-prefixed creator
 * name, a bubble count, a "#"-joined tag string and newline-joined relationship text. Boolean
 * helpers report which sections have content or are flagged hidden, and whether the status is
 * unpublished or blocked.
 */
package com.fenterio.core.model.common

import java.io.Serializable
import java.math.BigInteger

data class Universe(
    val id: String,
    val name: String?,
    val introduction: String?,
    val coverImages: List<CoverImages>?,
    val relationships: List<String?>?,
    val privateRelationships: List<String?>,
    val provider: String?,
    val isVisible: Boolean?,
    val isBlocked: Boolean?,
    val otherDetails: String?,
    val privateOtherDetails: String?,
    val createdAt: String?,
    val createdBy: String?,
    val updatedAt: String?,
    val updatedBy: String?,
    val isLiked: Boolean?,
    val tags: List<Tag>? = listOf(),
    val statistics: Statistics?,
    val user: User?,
    val isAdult: Boolean?,
    val status: Status?,
    val isHideOtherDetails: Boolean?,
    val isHideRelationships: Boolean?,
    val isBookmarked: Boolean?,
    val hasWorldBook: Boolean?,
    val worldBooks: List<WorldBooks>?,
) : Serializable, CoverImage {

    override val staticCoverImage: String get() {
        // A null or empty cover list yields an empty string, not null.
        return coverImages?.getOrNull(0)?.imagePath ?: ""
    }

    // The second cover image is used only when it is flagged as animated.
    override val animatedCoverImage: String? get() {
        val secondImage = coverImages?.getOrNull(1)
        return if (secondImage?.isAnimated == true) {
            secondImage.imagePath
        } else {
            // With one image or a non-animated second one, both cover properties return the first
            // image's path.
            staticCoverImage
        }
    }

    val creatorId: String? get() {
        return user?.id
    }

    val creatorName: String get() {
        // A writername of "kai" gives "@kai"; a null or empty one gives "", which
        // isCreatorNameNotEmpty relies on.
        return if (!user?.writername.isNullOrEmpty()) "@" + user?.writername else ""
    }

    fun isCreatorNameNotEmpty(): Boolean {
        return creatorName.isNotEmpty()
    }

    val numBubbles: BigInteger get() {
        // Missing statistics or a missing count read as zero.
        return statistics?.numBubbles ?: BigInteger.ZERO
    }

    fun isIntroductionNotNullOrEmpty(): Boolean {
        return !introduction.isNullOrEmpty()
    }

    fun getPrivateRelationship(): String {
        // Null and whitespace-only entries are dropped, and kept entries keep their own spaces, so
        // ["a", " ", null, "b"] becomes "a\nb".
        return privateRelationships.filter { it?.trim()?.isNotEmpty() == true }.joinToString("\n")
    }

    fun getRelationship(): String? {
        // Filters like getPrivateRelationship, but returns null when the list itself is null.
        return relationships?.filter { it?.trim()?.isNotEmpty() == true }?.joinToString("\n")
    }

    fun getRemoveNewLineIntroduction(): String? {
        return introduction?.replace("\n", " ")
    }

    val tagString: String get() {
        return if (tags.isNullOrEmpty()) {
            ""
        } else {
            // The prefix adds the leading "#" and the separator the rest, so tags "x" and "y" give
            // "#x#y".
            tags.joinToString(separator = "#", prefix = "#", transform = { it.name })
        }
    }

    @JvmName("isOtherDetailPrivateVisible")
    fun isOtherDetailPrivateVisible(): Boolean {
        // A null hide flag counts as not hidden.
        return !otherDetails.isNullOrEmpty() && isHideOtherDetails == true
    }

    @JvmName("isOtherDetailsNotNullOrEmpty")
    fun isOtherDetailsNotNullOrEmpty(): Boolean {
        return !otherDetails.isNullOrEmpty()
    }

    @JvmName("isRelationShipPrivateVisible")
    fun isRelationShipPrivateVisible(): Boolean {
        // Only checks that the list has entries, so a list of blank entries still counts as
        // present.
        return !relationships.isNullOrEmpty() && isHideRelationships == true
    }

    @JvmName("isRelationshipNotEmpty")
    fun isRelationshipNotEmpty(): Boolean {
        return !relationships.isNullOrEmpty()
    }

    fun isShowUniversePrivate(): Boolean {
        // A null status or status code gives false.
        return status?.code == PersonaStatusCode.UNPUBLISHED || status?.code == PersonaStatusCode.BLOCKED
    }
}
