package app.chatbot.usecase

import app.api2.SceneApi
import com.fenterio.core.model.common.ListResult
import com.fenterio.core.model.common.ReviewListResult
import com.fenterio.core.model.common.Scene
import com.fenterio.data.request.create_chatbot_assets.Status
import com.fenterio.data.request.search_chatbot.SearchScene
import kotlinx.coroutines.flow.Flow
import com.fenterio.data.request.reply.InsertReply
import kotlinx.coroutines.flow.flow
import com.fenterio.data.request.create_chatbot_assets.CoverImage
import com.fenterio.data.request.create_chatbot_assets.Tag
import com.fenterio.data.request.update_chatbot_assets.FetchUpdateScene
import com.fenterio.data.request.update_chatbot_assets.UpdateScene
import sorting.SortOrder

/**
 * The scene use case the view models take as sceneUseCase (the graph's sceneUseCaseProvider): each
 * operation one request on app.api2.SceneApi, the way ChatBotRemoteSource2 serves universes.
 * Operations no file calls and no scene endpoint serves throw with their name.
 */
class ChatBotApiImpl(private val sceneApi: SceneApi) : ChatBotApi() {

    /** Takes back the like on one scene review (the scene detail's review unlike). */
    override suspend fun observeChatBot(chatBotId: String): Flow<Result<Unit>> =
        unitFlow { sceneApi.unlikeSceneReview(chatBotId) }

    /** Likes one scene. */
    override suspend fun observeChatBotAssets(sceneId: String): Flow<Result<Unit>> =
        unitFlow { sceneApi.likeScene(sceneId) }

    override suspend fun deleteScene(replyId: String): Flow<Result<Unit>> =
        unitFlow { sceneApi.deleteSceneReviewReply(replyId) }

    override suspend fun unLikeScene(sceneId: String): Flow<Result<Unit>> =
        unitFlow { sceneApi.unlikeScene(sceneId) }

    /** A page of the reviews of one scene; a signed-in viewer reads the scene's own route, anyone else its public one. */
    override suspend fun findPersonas(page: Int, size: Int, sceneId: String, sort: String, needHide: Boolean): Result<ReviewListResult> {
        val queries = hashMapOf("page" to page.toString(), "limit" to size.toString(), "sort" to sort)
        return runSuspendCatching {
            if (needHide) sceneApi.getSceneReviews(sceneId, queries) else sceneApi.getPublicSceneReviews(sceneId, queries)
        }
    }

    override suspend fun observeRefModel(refModelId: String): Flow<Result<Unit>> = unserved("observeRefModel")

    /** One page of the scene search. */
    override suspend fun findUniversesPage(page: Int, limit: Int, adult: Boolean?, is_authentication: Boolean?, keyword: String?, ordering: String): Result<ListResult<SearchScene>> =
        runSuspendCatching {
            sceneApi.searchScenes(query("page" to page, "limit" to limit, "adult" to adult, "is_authentication" to is_authentication, "keyword" to keyword, "ordering" to ordering))
        }

    /** enabled is the bookmark state before the change: a bookmarked scene is taken off. Success hands the scene id on. */
    override suspend fun updateMemorySettings(enabled: Boolean, chatId: String): Flow<Result<String>> = flow {
        emit(executeUnit { if (enabled) sceneApi.removeSceneBookmark(chatId) else sceneApi.addSceneBookmark(chatId) }.map { chatId })
    }

    override suspend fun updateMemorySettingsSilently(enabled: Boolean, chatId: String): Flow<Result<Unit>> = unserved("updateMemorySettingsSilently")

    override fun createChatBotAssets(chatId: String, personaId: String?, personaName: String, personaDesc: String, vtuberDesc: String?, characterCauStyle: String, tags: List<String>?, lore: String?, situationTokens: List<Long>?, status: Status, isPublicCreation: Boolean): Flow<Result<Unit>> =
        unserved("createChatBotAssets")

    override suspend fun updateReview(reviewId: String, origin: String?): Flow<Result<Unit>> = unserved("updateReview")

    override suspend fun fetchUserNote(chatId: String): Flow<*> = unserved("fetchUserNote")

    /** Deletes one scene (the scene detail's delete). */
    override suspend fun fetchChatBotDetail(personaId: String): Flow<Result<Unit>> =
        unitFlow { sceneApi.deleteScene(personaId) }

    /** Deletes one scene review. */
    override suspend fun observeUniverse(reviewId: String): Flow<Result<Unit>> =
        unitFlow { sceneApi.deleteSceneReview(reviewId) }

    /** A page of the bookmarked scenes, in the order given. */
    override suspend fun findUniverseList(filtered: Boolean?, sortBy: Boolean, token: SortOrder?, page: Int, limit: Int): Any? =
        runSuspendCatching {
            sceneApi.getBookmarkedScenes(query("page" to page, "limit" to limit, "sort" to token?.value, "filtered" to filtered))
        }

    override suspend fun searchUniverses(limit: Int, page: Int, queryType: String, targetId: String): Any? = unserved("searchUniverses")

    override suspend fun fetchUserUniverses(limit: Int, minCount: Int, isAdult: Boolean?): Any? = unserved("fetchUserUniverses")

    /** One scene: a signed-in viewer ([visibility]) reads the scene's own route, anyone else its public one. */
    override fun setNoteActive(id: String, visibility: Boolean, test: Boolean): Flow<Result<Scene>> =
        requestFlow { if (visibility) sceneApi.getScene(id, HashMap()) else sceneApi.getPublicScene(id, HashMap()) }

    /** A page of the scene list the query names. */
    override suspend fun findUniverses(query: HashMap<String, Any>?, page: Int, limit: Int, isContentOver18: Boolean?, filtered: Boolean?): Any? =
        runSuspendCatching {
            val queries = HashMap<String, Any>(query.orEmpty())
            queries["page"] = page
            queries["limit"] = limit
            isContentOver18?.let { queries["isContentOver18"] = it }
            filtered?.let { queries["filtered"] = it }
            sceneApi.getScenes(queries)
        }

    /** A page of the top scenes in the given sort. */
    override suspend fun findPersonasTopPage(filtered: Boolean?, page: Int, limit: Int, sort: String, contentType: String?): Result<ListResult<Scene>> =
        runSuspendCatching {
            sceneApi.getTopScenes(query("page" to page, "limit" to limit, "sort" to sort, "contentType" to contentType, "filtered" to filtered))
        }

    override suspend fun findUniversesTop(lastDocId: String, limit: Int, page: Int, order: String, timeRange: String, query: Boolean?, forceRefresh: Boolean?, filtered: Boolean?, isContentOver18: Boolean): Any? =
        unserved("findUniversesTop")

    override suspend fun replyReview(chatId: String, reviewId: String): Flow<Result<Unit>> = unserved("replyReview")

    /** Writes a reply ([origin]) on one scene review (the reply screen's send; the body persona review replies send). */
    override suspend fun writeReview(reviewId: String, origin: String): Flow<Result<Unit>> =
        unitFlow { sceneApi.createSceneReviewReply(reviewId, InsertReply(reviewId, origin)) }

    /** Likes one scene review. */
    override suspend fun observeRefModels(refId: String): Flow<Result<Unit>> =
        unitFlow { sceneApi.likeSceneReview(refId) }

    override suspend fun findSceneReviewReplies(reviewId: String, page: Int, limit: Int): Result<ReviewListResult> =
        runSuspendCatching { sceneApi.getSceneReviewReplies(reviewId, hashMapOf("page" to page, "limit" to limit)) }

    /** GET /scenes/{sceneId}. SceneApi takes no query for the two flags: the request is the same either way. */
    override fun findScene(sceneId: String, appInBackground: Boolean, singleAttempt: Boolean): Flow<Result<Scene>> =
        requestFlow { sceneApi.getScene(sceneId, HashMap()) }

    /** PUT /scenes/{sceneId}; the ownership goes as the body's provider. FetchUpdateScene has no private flag. */
    override fun updateScene(sceneId: String, name: String, place: String?, timeFrame: String?, otherDetails: String?, privateOtherDetails: String?, coverImages: List<CoverImage>, ownership: String, tags: List<Tag>, status: Status?, isPrivate: Boolean): Flow<Result<UpdateScene>> =
        requestFlow { sceneApi.updateScene(sceneId, FetchUpdateScene(name, place, timeFrame, otherDetails, privateOtherDetails, coverImages, ownership, tags, status)) }

    private fun query(vararg pairs: Pair<String, Any?>): HashMap<String, Any> =
        HashMap<String, Any>().apply { pairs.forEach { (key, value) -> if (value != null) put(key, value) } }

    private fun unitFlow(block: suspend () -> retrofit2.Response<Unit>): Flow<Result<Unit>> =
        flow { emit(executeUnit(block)) }

    private fun unserved(operation: String): Nothing =
        throw UnsupportedOperationException("no scene endpoint serves $operation")
}
