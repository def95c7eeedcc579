/*
 * Holds the scene fields used for display, including cover images, counts, creator, tags and user
 * flags. The model is built from a Scene through fromScene1, which maps a null scene to null.
 */
package app.chatbot.model2

import app.bundle2.StoreType
import app.extension.isTrue
import app.util.ExceptionUtils
import com.fenterio.core.model.common.Scene
import java.math.BigInteger

data class SceneCustomModel(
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
) : CoverImageBase() {
    companion object {
        /**
         * A missing name becomes an empty string, missing likes become zero, and missing bookmark
         * and like flags become false. isAdult is true only when the scene is marked adult and the
         * store type is OneStore.
         */
        fun fromScene1(scene: Scene?): SceneCustomModel? {
            return scene?.let {
                SceneCustomModel(
                    id = it.id,
                    staticCoverImage = it.staticCoverImage,
                    animatedCoverImage = it.animatedCoverImage,
                    name = it.name ?: "",
                    numBubbles = it.numBubbles,
                    numLikes = it.statistics?.numLikes ?: BigInteger.ZERO,
                    creatorName = it.creatorName,
                    creatorId = it.creatorId,
                    tags = it.tagString,
                    introduction = it.introduction,
                    isShowPrivate = it.isShowScenePrivate(),
                    isBookmark = it.isBookmarked ?: false,
                    isLike = it.isLiked ?: false,
                    isAdult = it.isAdult.isTrue() && ExceptionUtils.getStoreType() == StoreType.OneStore
                )
            }
        }
    }
}
