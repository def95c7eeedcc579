/*
 * Holds the persona fields used for display, including cover images, counts, creator, tags and
 * user flags. The model is built from a Persona through fromPersona1, which maps a null persona to
 * null.
 */
package app.chatbot.model2

import app.bundle2.StoreType
import app.extension.isTrue
import app.util.ExceptionUtils
import com.fenterio.core.model.common.Persona
import java.math.BigInteger

data class PersonaCustomModel(
    val id: String,
    override val staticCoverImage: String,
    override val animatedCoverImage: String?,
    val name: String,
    val numBubbles: BigInteger,
    val numLikes: BigInteger,
    val creatorName: String,
    val creatorId: String?,
    val tags: String,
    val isShowPrivate: Boolean,
    val isLike: Boolean,
    val isBookmark: Boolean,
    val isAdult: Boolean,
    val hasCyreRel: Boolean,
    val description: String,
    val firstMessage: String?,
    val age: Int?,
) : CoverImageBase() {
    companion object {
        /**
         * Missing values get defaults: likes become zero, the introduction becomes an empty
         * string, and missing bookmark and hasCyreRel flags become false. isAdult is true only
         * when the persona is marked adult and the current store type is OneStore, so on any other
         * store it is false. The persona introduction is stored as description.
         */
        fun fromPersona1(persona: Persona?): PersonaCustomModel? {
            return persona?.let {
                PersonaCustomModel(
                    id = it.id,
                    staticCoverImage = it.staticCoverImage,
                    animatedCoverImage = it.animatedCoverImage,
                    name = it.name,
                    numBubbles = it.numBubbles,
                    numLikes = it.statistics?.numLikes ?: BigInteger.ZERO,
                    creatorName = it.creatorName,
                    creatorId = it.creatorId,
                    tags = it.tagString,
                    description = it.introduction ?: "",
                    isShowPrivate = it.isShowPersonaPrivate(),
                    firstMessage = it.firstMessage,
                    hasCyreRel = it.hasCyreRel ?: false,
                    isAdult = it.isAdult.isTrue() && ExceptionUtils.getStoreType() == StoreType.OneStore,
                    isBookmark = it.isBookmarked ?: false,
                    isLike = it.isLiked,
                    age = it.age,
                )
            }
        }
    }
}
