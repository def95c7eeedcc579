package app.chatbot.usecase

import com.fenterio.core.model.common.Universe
import com.fenterio.core.model.common.WorldBooks
import com.fenterio.data.request.create_chatbot_assets.CoverImage
import com.fenterio.data.request.create_chatbot_assets.Status
import com.fenterio.data.request.create_chatbot_assets.Tag
import com.fenterio.data.request.update_chatbot_assets.UpdateUniverse
import kotlinx.coroutines.flow.Flow
import com.fenterio.core.model.common.ApiResult
import com.fenterio.core.model.common.ReviewListResult
import com.fenterio.data.request.search_chatbot.SearchUniverse

/**
 * The universe calls of the introduction, detail and review screens, as their view models name them.
 */
interface UniverseUseCase {

    /** One universe by id; emits one result. */
    fun findUniverseFlow(universeId: String): Flow<Result<Universe?>>

    /** One universe by id, as the detail screen loads it (hasEmail: the viewer is signed in). */
    fun setReviewStatus(universeId: String, hasEmail: Boolean, isVisible: Boolean): Flow<Result<Universe>>

    /** Likes one universe; emits one result. */
    fun getScenes(universeId: String): Flow<Result<Unit>>

    /** Takes back the like on one universe; emits one result. */
    fun unlike(universeId: String): Flow<Result<Unit>>

    /** Sets or clears the bookmark on one universe (isBookmarked: its state before the change). */
    fun setSceneEnabled(isBookmarked: Boolean, universeId: String): Flow<Result<Unit>>

    /** Likes one review of a universe; emits one result. */
    fun reviewLikeFlow(reviewId: String): Flow<Result<Unit>>

    /** Takes back a like on one review of a universe; emits one result. */
    fun unlikeReview(reviewId: String): Flow<Result<Unit>>

    /** Deletes one review of a universe; emits one result. */
    fun deleteSceneAsset(reviewId: String?): Flow<Result<Unit>>

    /** Replaces the text of one universe review; emits one result. */
    fun updateUniverseReview(reviewId: String, review: String): Flow<Result<Unit>>

    /** Saves the edited fields of one universe (the edit screen's send); emits one result. */
    fun updateUniverse(
        universeId: String, name: String, introduction: String?, relationship: List<String>,
        privateRelationship: List<String>, otherDetails: String?, privateOtherDetails: String?,
        coverImage: List<CoverImage>, tags: List<Tag>, statue: Status?, worldBooks: List<WorldBooks>,
        audience: String, automaticTranslation: Boolean,
    ): Flow<Result<UpdateUniverse>>

    /** One page of the universe search (the search screen's universe tab), 24 a page as the source asks. */
    suspend fun searchUniverses(pageIndex: Int, perPage: Int, charFilter: Boolean?, nsfwMode: Boolean, searchStr: String, sortTyp: String): Result<ApiResult<SearchUniverse>>

    /** A page of the reviews of the universe [userId] names, sorted by [sort] (status: the viewer is signed in). */
    suspend fun saveReview(page: Int, limit: Int, sort: String?, userId: String?, status: Boolean): Result<ReviewListResult>

    /** One page of a universe review's replies (the reply screen). */
    suspend fun findReviewReplies(reviewId: String, page: Int, limit: Int): Result<ReviewListResult>

    /** Writes a reply on a universe review; emits one result. */
    fun replyToReview(reviewId: String, reply: String): Flow<Result<Unit>>

    /** The library's bookmarked universes (MyBookmarksViewModel): GET /my/bookmarks/universes. */
    suspend fun fetchPersonaList(filtered: Boolean?, onlyBookmark: Boolean, sortBy: sorting.SortOrder, pageIndex: Int, size: Int): Result<ApiResult<Universe>>

    /** Another user's universes, or the viewer's own as others see them (MyAssetsViewModel): GET /universes/v2. */
    suspend fun searchUniverses(userId: String?, pageIndex: Int, size: Int, sortBy: String, sortByV2: String, onlyOwn: Boolean, includesPrompt: Boolean, excludeInappropriate: Boolean, isGuest: Boolean): Result<ApiResult<Universe>>

    /** The signed-in viewer's own universes (MyAssetsViewModel): GET /my/universes. */
    suspend fun fetchUserUniverses(pageIndex: Int, size: Int, excludeInappropriate: Boolean?): Result<ApiResult<Universe>>
}
