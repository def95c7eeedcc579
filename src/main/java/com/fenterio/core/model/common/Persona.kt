/*
 * Holds one persona record and derives display values from its raw fields. Cover image paths and
 * sizes come from the first two entries of coverImages, tags become one "#"-joined string, the
 * bubble count defaults to zero and the creator name gets an "@" prefix. Boolean helpers test
 * which profile fields are null or empty, and whether the status code marks the persona as
 * unpublished or blocked. A companion factory builds a persona that carries only a name, with
 * every other field empty or at its default.
 */
package com.fenterio.core.model.common

import com.fenterio.core.model.common.request.IPersona
import java.io.Serializable
import java.math.BigInteger

data class Persona(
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
    override val isBlockedByUser: Boolean?
) : Serializable, IPersona, CoverImage {

    /**
     * Element at index 0, or null when coverImages is null or empty.
     */
    private val firstCoverImage: CoverImages?
        get() = coverImages?.getOrNull(0)

    /**
     * Empty string when there is no first image or its imagePath is null.
     */
    override val staticCoverImage: String
        get() = firstCoverImage?.imagePath ?: ""

    // The second cover image is used only when it is flagged as animated.
    override val animatedCoverImage: String?
        get() {
            // A list with one image, or a second image whose isAnimated is null or false, yields
            // the static path. With no images at all, that path is "".
            val second = coverImages?.getOrNull(1)
            return if (second?.isAnimated == true)
                coverImages?.getOrNull(1)?.imagePath
            else
                staticCoverImage
        }

    val staticCoverImageWidth: Int?
        get() = firstCoverImage?.width
    val staticCoverImageHeight: Int?
        get() = firstCoverImage?.height

    /**
     * Tags named "a" and "b" give "#a#b": the prefix supplies the first "#" and the separator
     * supplies each later one. An empty list gives "".
     */
    val tagString: String
        get() = tags.takeIf { it.isNotEmpty() }
            ?.joinToString(separator = "#", prefix = "#") { it.name }
            .orEmpty()

    val numBubbles: BigInteger
        get() = statistics?.numBubbles ?: BigInteger.ZERO

    val creatorId: String?
        get() = user?.id

    /**
     * Only "fenterio" and "user" map to a provider; any other value gives null.
     */
    private val covertProvider: CustomProvider?
        get() = when (provider) {
            "fenterio" -> CustomProvider.FENTERIO
            "user" -> CustomProvider.USER
            else -> null
        }

    val creatorName: String
        get() = user?.writername?.takeIf { it.isNotEmpty() }
            ?.let { "@" + user?.writername }
            .orEmpty()

    /**
     * True only when provider is exactly "fenterio", since the match is case-sensitive.
     */
    fun isOriginal() = covertProvider == CustomProvider.FENTERIO

    /**
     * Returns true when job is null or an empty string.
     */
    fun isJobOrNull() = job.isNullOrEmpty()
    /**
     * True only when age is null and all five text fields are null or empty, meaning no profile
     * detail is filled in.
     */
    fun isCharacterIntroductionDetail(): Boolean {
        return isAgeNull() && isGenderNullOrEmpty() && isPersonalityNullOrEmpty() &&
            isSpeakingStyleNullOrEmpty() && isFavoritesNullOrEmpty() && isOtherDetailsNullOrEmpty()
    }

    /**
     * False only when otherDetails is null or empty and isHideOtherDetails is exactly false. A
     * null isHideOtherDetails counts the same as true.
     */
    val showOtherDetails: Boolean
        get() = !isOtherDetailsNullOrEmpty() || isHideOtherDetails != false
    fun isAgeNull() = age == null
    fun isGenderNullOrEmpty() = gender.isNullOrEmpty()
    fun isPersonalityNullOrEmpty() = personality.isNullOrEmpty()
    fun isSpeakingStyleNullOrEmpty() = speakingStyle.isNullOrEmpty()
    fun isFavoritesNullOrEmpty() = favorites.isNullOrEmpty()
    fun isOtherDetailsNullOrEmpty() = otherDetails.isNullOrEmpty()
    /**
     * A null status, or a status whose code is neither of the two values, gives false.
     */
    fun isShowPersonaPrivate(): Boolean {
        return status?.code == PersonaStatusCode.UNPUBLISHED || status?.code == PersonaStatusCode.BLOCKED
    }
    fun isCreatorNameNotEmpty() = creatorName.isNotEmpty()

    fun isIntroductionNotEmpty() = !introduction.isNullOrEmpty()

    companion object {
        // The result has an empty id and an empty provider, so isOriginal() returns false. Its
        // creatorName and tagString are both "", and isCharacterIntroductionDetail() returns true.
        fun copyPersonaName(name: String) = Persona(
            id = "",
            name = name,
            coverImages = null,
            tags = emptyList(),
            createdAt = null,
            createdBy = null,
            updatedAt = null,
            updatedBy = null,
            firstMessage = null,
            introduction = "",
            job = null,
            gender = null,
            age = null,
            personality = null,
            speakingStyle = null,
            favorites = null,
            otherDetails = null,
            privateOtherDetails = null,
            isVisible = true,
            isBlocked = false,
            isCustomizable = false,
            universe = null,
            provider = "",
            scene = null,
            isLiked = false,
            statistics = null,
            user = null,
            isAdult = null,
            isHideOtherDetails = false,
            status = null,
            hasCyreRel = null,
            isBookmarked = null,
            isBlockedByUser = null
        )
    }

}
