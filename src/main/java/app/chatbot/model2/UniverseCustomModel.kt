/*
 * Flattens a possibly null Universe into a display model with non-null fields. Missing text
 * becomes empty strings, missing counts become zero and missing flags become false. fromUniverse
 * returns null only when it is given null.
 */
package app.chatbot.model2

import app.bundle2.StoreType
import app.util.ExceptionUtils
import app.extension.isTrue
import com.fenterio.core.model.common.Universe
import java.math.BigInteger

data class UniverseCustomModel(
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
    val introduction: String,
    val isShowWorldBooks: Boolean,
) : CoverImageBase() {
    companion object Factory {
        fun fromUniverse(universe: Universe?): UniverseCustomModel? {
            return universe?.let {
                // The arguments are positional, so their order must match the constructor;
                // swapping two String parameters would still compile. isAdult is true only when
                // the universe's flag passes isTrue and the current store type is OneStore.
                // numLikes falls back to zero when statistics or its count is absent.
                UniverseCustomModel(
                    it.id,
                    it.staticCoverImage,
                    it.animatedCoverImage,
                    it.name.orEmpty(),
                    it.numBubbles,
                    it.statistics?.numLikes ?: BigInteger.ZERO,
                    it.creatorName,
                    it.creatorId,
                    it.tagString,
                    it.isShowUniversePrivate(),
                    it.isLiked ?: false,
                    it.isBookmarked ?: false,
                    it.isAdult.isTrue && ExceptionUtils.currentStoreType() == StoreType.OneStore,
                    it.introduction.orEmpty(),
                    it.hasWorldBook ?: false,
                )
            }
        }
    }
}
