package app.chatbot.usecase

import app.api2.SceneApi
import app.api2.UniverseApi
import app.usecase.BaseFlowUseCase
import com.fenterio.core.model.common.Scene
import com.fenterio.core.model.common.Universe
import com.fenterio.core.model.common.WorldBooks
import com.fenterio.data.request.create_chatbot_assets.CoverImage
import com.fenterio.data.request.create_chatbot_assets.Status
import com.fenterio.data.request.create_chatbot_assets.Tag
import com.fenterio.data.request.update_chatbot_assets.FetchUpdateUniverse
import com.fenterio.data.request.update_chatbot_assets.UpdateUniverse
import com.fenterio.data.request.chatbot.InsertReview
import kotlinx.coroutines.flow.Flow
import com.fenterio.core.model.common.ApiResult
import com.fenterio.core.model.common.ListResult
import com.fenterio.core.model.common.ReviewListResult
import com.fenterio.data.request.reply.InsertReply
import com.fenterio.data.request.search_chatbot.SearchUniverse

/**
 * The universe and scene calls the introduction, detail, review and library view models make
 * (UniverseUseCase and SceneUseCase), each one request on the api that holds its endpoint.
 * The other version's members of this class, written against a UniverseRemoteDataSource that
 * lacks them, stand in ChatBotRemoteSource2.other-version-branches.kt.
 */
class ChatBotRemoteSource2(
    private val universeApi: UniverseApi,
    private val sceneApi: SceneApi
) : BaseFlowUseCase(), UniverseUseCase, SceneUseCase {

    override fun findUniverseFlow(universeId: String): Flow<Result<Universe?>> =
        requestFlow { universeApi.getUniverse(universeId, HashMap()) }

    /** A signed-in viewer reads the universe's own route, anyone else its public one. */
    override fun setReviewStatus(universeId: String, hasEmail: Boolean, isVisible: Boolean): Flow<Result<Universe>> =
        requestFlow {
            if (hasEmail) universeApi.getUniverse(universeId, HashMap())
            else universeApi.getPublicUniverse(universeId, HashMap())
        }

    override fun getScenes(universeId: String): Flow<Result<Unit>> =
        unitFlow { universeApi.addUniverseLike(universeId) }

    override fun unlike(universeId: String): Flow<Result<Unit>> =
        unitFlow { universeApi.removeUniverseLike(universeId) }

    /** isBookmarked is the state before the change: a bookmarked universe is taken off. */
    override fun setSceneEnabled(isBookmarked: Boolean, universeId: String): Flow<Result<Unit>> =
        unitFlow {
            if (isBookmarked) universeApi.removeBookmark(universeId)
            else universeApi.addBookmark(universeId)
        }

    override fun reviewLikeFlow(reviewId: String): Flow<Result<Unit>> =
        unitFlow { universeApi.addReviewLike(reviewId) }

    override fun unlikeReview(reviewId: String): Flow<Result<Unit>> =
        unitFlow { universeApi.removeReviewLike(reviewId) }

    override fun deleteSceneAsset(reviewId: String?): Flow<Result<Unit>> =
        unitFlow { universeApi.deleteUniverseReview(reviewId.orEmpty()) }

    override fun updateUniverseReview(reviewId: String, review: String): Flow<Result<Unit>> =
        unitFlow { universeApi.updateUniverseReview(reviewId, InsertReview(reviewId, review)) }

    // audience is the provider; automaticTranslation goes as isAdult; the platform is this app's.
    override fun updateUniverse(
        universeId: String, name: String, introduction: String?, relationship: List<String>,
        privateRelationship: List<String>, otherDetails: String?, privateOtherDetails: String?,
        coverImage: List<CoverImage>, tags: List<Tag>, statue: Status?, worldBooks: List<WorldBooks>,
        audience: String, automaticTranslation: Boolean,
    ): Flow<Result<UpdateUniverse>> = requestFlow {
        universeApi.updateUniverse(universeId, FetchUpdateUniverse(
            name, introduction, relationship, privateRelationship, otherDetails, privateOtherDetails,
            coverImage, audience, tags, statue, worldBooks, "android", automaticTranslation,
        ))
    }

    override fun findSceneFlow(sceneId: String): Flow<Result<Scene?>> =
        requestFlow { sceneApi.getScene(sceneId, HashMap()) }

    override fun updateSceneReview(reviewId: String, review: String): Flow<Result<Unit>> =
        unitFlow { sceneApi.updateSceneReview(reviewId, InsertReview(reviewId, review)) }

    /** A page of the reviews of the universe [userId] names; status: the viewer is signed in. */
    override suspend fun saveReview(page: Int, limit: Int, sort: String?, userId: String?, status: Boolean): Result<ReviewListResult> {
        val queries = HashMap<String, String>().apply {
            put("page", page.toString())
            put("limit", limit.toString())
            sort?.let { put("sort", it) }
        }
        return runSuspendCatching {
            if (status) universeApi.getUniverseReviews(userId.orEmpty(), queries)
            else universeApi.getPublicUniverseReviews(userId.orEmpty(), queries)
        }
    }

    /** GET search/universes/v2 with the query keys the scene and persona searches send. */
    override suspend fun searchUniverses(pageIndex: Int, perPage: Int, charFilter: Boolean?, nsfwMode: Boolean, searchStr: String, sortTyp: String): Result<ApiResult<SearchUniverse>> {
        val queries = hashMapOf<String, Any>("page" to pageIndex, "limit" to perPage, "keyword" to searchStr, "ordering" to sortTyp, "is_authentication" to nsfwMode)
        charFilter?.let { queries["adult"] = it }
        return runSuspendCatching { universeApi.searchUniverses(queries) }
    }

    override suspend fun findReviewReplies(reviewId: String, page: Int, limit: Int): Result<ReviewListResult> =
        runSuspendCatching { universeApi.getReviewReplies(reviewId, hashMapOf("page" to page, "limit" to limit)) }

    /** The reply body is the one persona review replies send (InsertReply). */
    override fun replyToReview(reviewId: String, reply: String): Flow<Result<Unit>> =
        unitFlow { universeApi.createReviewReply(reviewId, InsertReply(reviewId, reply)) }

    override suspend fun fetchPersonaList(filtered: Boolean?, onlyBookmark: Boolean, sortBy: sorting.SortOrder, pageIndex: Int, size: Int): Result<ApiResult<Universe>> =
        runSuspendCatching { universeApi.getBookmarkedUniverses(pageQuery(pageIndex, size, sortBy.value, filtered)) }

    override suspend fun findUniverseList(filtered: Boolean?, onlyBookmark: Boolean, sortBy: sorting.SortOrder, pageIndex: Int, size: Int): Result<ApiResult<Scene>> =
        runSuspendCatching { sceneApi.getBookmarkedScenes(pageQuery(pageIndex, size, sortBy.value, filtered)) }

    override suspend fun searchUniverses(userId: String?, pageIndex: Int, size: Int, sortBy: String, sortByV2: String, onlyOwn: Boolean, includesPrompt: Boolean, excludeInappropriate: Boolean, isGuest: Boolean): Result<ApiResult<Universe>> =
        runSuspendCatching { universeApi.getUniverses(userAssetsQuery(userId, pageIndex, size, sortBy, sortByV2, onlyOwn, includesPrompt, excludeInappropriate)) }

    override suspend fun fetchPersonaList(userId: String?, pageIndex: Int, size: Int, sortBy: String, sortByV2: String, onlyOwn: Boolean, includesPrompt: Boolean, excludeInappropriate: Boolean, isGuest: Boolean): Result<ApiResult<Scene>> =
        runSuspendCatching { sceneApi.getScenes(userAssetsQuery(userId, pageIndex, size, sortBy, sortByV2, onlyOwn, includesPrompt, excludeInappropriate)) }

    override suspend fun fetchUserUniverses(pageIndex: Int, size: Int, excludeInappropriate: Boolean?): Result<ApiResult<Universe>> =
        runSuspendCatching { universeApi.getMyUniverses(myAssetsQuery(pageIndex, size, excludeInappropriate)) }

    override suspend fun fetchSceneCount(pageIndex: Int, size: Int, excludeInappropriate: Boolean?): Result<ApiResult<Scene>> =
        runSuspendCatching { sceneApi.getMyScenes(myAssetsQuery(pageIndex, size, excludeInappropriate)) }

    /** Library pages: page, limit, the sort and (when given) the filtered flag. */
    private fun pageQuery(page: Int, limit: Int, sort: String, filtered: Boolean?): HashMap<String, Any> =
        hashMapOf<String, Any>("page" to page, "limit" to limit, "sort" to sort).apply { filtered?.let { put("filtered", it) } }

    /** A user's asset pages: the user, the page, the two sort keys and the list's flags. */
    private fun userAssetsQuery(userId: String?, page: Int, limit: Int, sortBy: String, sortByV2: String, onlyOwn: Boolean, includesPrompt: Boolean, excludeInappropriate: Boolean): HashMap<String, Any> =
        hashMapOf<String, Any>("page" to page, "limit" to limit, "order" to sortBy, "sort" to sortByV2, "onlyOwn" to onlyOwn,
            "includesPrompt" to includesPrompt, "excludeInappropriate" to excludeInappropriate).apply { userId?.let { put("userId", it) } }

    /** The viewer's own asset pages (string queries, as the /my routes take them). */
    private fun myAssetsQuery(page: Int, limit: Int, excludeInappropriate: Boolean?): HashMap<String, String> =
        hashMapOf("page" to "$page", "limit" to "$limit", "order" to "-createdAt").apply { excludeInappropriate?.let { put("excludeInappropriate", "$it") } }

    /** GET universes/top/v2 with the query keys the scene tab's top page sends (null values left out). */
    override suspend fun fetchSceneReviewReply(filtered: Boolean?, page: Int, limit: Int, sort: String, contentType: String?): Result<ListResult<Universe>> {
        val queries = hashMapOf<String, Any>("page" to page, "limit" to limit, "sort" to sort)
        contentType?.let { queries["contentType"] = it }
        filtered?.let { queries["filtered"] = it }
        return runSuspendCatching { universeApi.getTopUniverses(queries) }
    }

    /** GET universes/v2 with the link's query, the page and the two flags under the keys the scene list's twin sends. */
    override suspend fun fetchReviews(map: HashMap<String, Any>, page: Int, limit: Int, applyFilters: Boolean?, includeAdult: Boolean?): Result<ListResult<Universe>> {
        val queries = HashMap(map)
        queries["page"] = page
        queries["limit"] = limit
        applyFilters?.let { queries["isContentOver18"] = it }
        includeAdult?.let { queries["filtered"] = it }
        return runSuspendCatching { universeApi.getUniverses(queries) }
    }

    /** The Unit endpoints may answer without a body: success is a response without an error. */
    private fun unitFlow(block: suspend () -> retrofit2.Response<Unit>): Flow<Result<Unit>> =
        kotlinx.coroutines.flow.flow { emit(executeUnit(block)) }
}
