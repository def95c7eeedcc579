package app.chatbot.usecase

import com.fenterio.core.model.common.ListResult
import com.fenterio.core.model.common.Scene
import com.fenterio.core.model.common.Universe
import kotlinx.coroutines.flow.Flow

/**
 * The scene calls of the introduction, detail and review screens, as their view models name them.
 */
interface SceneUseCase {

    /** One scene by id; emits one result. */
    fun findSceneFlow(sceneId: String): Flow<Result<Scene?>>

    /** A page of reviews of the item [userId] names, sorted by [sort]. */
    /** Replaces the text of one scene review; emits one result. */
    fun updateSceneReview(reviewId: String, review: String): Flow<Result<Unit>>

    suspend fun saveReview(page: Int, limit: Int, sort: String?, userId: String?, status: Boolean): Result<Any?>

    /** The library's bookmarked scenes (MyBookmarksViewModel): GET /my/bookmarks/scenes. */
    suspend fun findUniverseList(filtered: Boolean?, onlyBookmark: Boolean, sortBy: sorting.SortOrder, pageIndex: Int, size: Int): Result<com.fenterio.core.model.common.ApiResult<Scene>>

    /** Another user's scenes, or the viewer's own as others see them (MyAssetsViewModel): GET /scenes/v2. */
    suspend fun fetchPersonaList(userId: String?, pageIndex: Int, size: Int, sortBy: String, sortByV2: String, onlyOwn: Boolean, includesPrompt: Boolean, excludeInappropriate: Boolean, isGuest: Boolean): Result<com.fenterio.core.model.common.ApiResult<Scene>>

    /** The signed-in viewer's own scenes (MyAssetsViewModel): GET /my/scenes. */
    suspend fun fetchSceneCount(pageIndex: Int, size: Int, excludeInappropriate: Boolean?): Result<com.fenterio.core.model.common.ApiResult<Scene>>

    /** One page of the top universes (the explore screen's universe tab), filtered as the scene tab's top page. */
    suspend fun fetchSceneReviewReply(filtered: Boolean?, page: Int, limit: Int, sort: String, contentType: String?): Result<ListResult<Universe>>

    /** A page of the universes a list link's query names (the chatbot list screen): GET /universes/v2. */
    suspend fun fetchReviews(map: HashMap<String, Any>, page: Int, limit: Int, applyFilters: Boolean?, includeAdult: Boolean?): Result<ListResult<Universe>>
}
