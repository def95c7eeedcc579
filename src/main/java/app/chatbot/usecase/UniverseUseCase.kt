package app.chatbot.usecase

import app.usecase.BaseFlowUseCase
import com.fenterio.core.model.common.Universe
import kotlinx.coroutines.flow.Flow

/**
 * The universe calls of the introduction, detail and review screens, as their view models name them.
 */
abstract class UniverseUseCase : BaseFlowUseCase() {

    /** One universe by id; emits one result. */
    abstract fun findUniverseFlow(universeId: String): Flow<Result<Universe?>>

    /** One universe by id, as the detail screen loads it (hasEmail: the viewer is signed in). */
    abstract fun setReviewStatus(universeId: String, hasEmail: Boolean, isVisible: Boolean): Flow<Result<Universe>>

    /** Likes one universe; emits one result. */
    abstract fun getScenes(universeId: String): Flow<Result<Unit>>

    /** Takes back the like on one universe; emits one result. */
    abstract fun unlike(universeId: String): Flow<Result<Unit>>

    /** Sets or clears the bookmark on one universe (isBookmarked: its state before the change). */
    abstract fun setSceneEnabled(isBookmarked: Boolean, universeId: String): Flow<Result<Unit>>

    /** Likes one review of a universe; emits one result. */
    abstract fun reviewLikeFlow(reviewId: String): Flow<Result<Unit>>

    /** Takes back a like on one review of a universe; emits one result. */
    abstract fun unlikeReview(reviewId: String): Flow<Result<Unit>>

    /** Deletes one review of a universe; emits one result. */
    abstract fun deleteSceneAsset(reviewId: String?): Flow<Result<Unit>>

    /** Replaces the text of one universe review; emits one result. */
    abstract fun updateUniverseReview(reviewId: String, review: String): Flow<Result<Unit>>
}
