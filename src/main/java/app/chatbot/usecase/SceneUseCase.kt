package app.chatbot.usecase

import app.usecase.BaseFlowUseCase
import com.fenterio.core.model.common.Scene
import kotlinx.coroutines.flow.Flow

/**
 * The scene calls of the introduction, detail and review screens, as their view models name them.
 */
abstract class SceneUseCase : BaseFlowUseCase() {

    /** One scene by id; emits one result. */
    abstract fun findSceneFlow(sceneId: String): Flow<Result<Scene?>>

    /** A page of reviews of the item [userId] names, sorted by [sort]. */
    /** Replaces the text of one scene review; emits one result. */
    abstract fun updateSceneReview(reviewId: String, review: String): Flow<Result<Unit>>

    abstract suspend fun saveReview(page: Int, limit: Int, sort: String?, userId: String?, status: Boolean): Result<Any?>
}
