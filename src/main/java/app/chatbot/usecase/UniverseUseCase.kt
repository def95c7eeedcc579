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

    /** Replaces the text of one universe review; emits one result. */
    abstract fun updateUniverseReview(reviewId: String, review: String): Flow<Result<Unit>>
}
