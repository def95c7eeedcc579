/*
 * Declares the operations a BaseFlowUseCase implementation must supply for chat bots, scenes,
 * personas, universes, reviews, memory settings and notes. Paged reads such as findPersonas,
 * findUniversesPage, findPersonasTopPage and findSceneReviewReplies return a Result directly, so
 * callers await them instead of collecting a flow. createChatBotAssets, setNoteActive, findScene
 * and updateScene are not suspend functions: their flows can be built outside a coroutine, though
 * collecting them still needs one.
 */
package app.chatbot.usecase

import app.usecase.BaseFlowUseCase
import sorting.SortOrder
import com.fenterio.core.model.common.Scene
import com.fenterio.core.model.common.ListResult
import com.fenterio.core.model.common.ReviewListResult
import com.fenterio.data.request.search_chatbot.SearchScene
import kotlinx.coroutines.flow.Flow
import com.fenterio.data.request.create_chatbot_assets.Status
import com.fenterio.data.request.create_chatbot_assets.CoverImage
import com.fenterio.data.request.create_chatbot_assets.Tag
import com.fenterio.data.request.update_chatbot_assets.UpdateScene

/**
 * Methods typed Any? leave the result type open. The others return a Flow of Result (the form
 * collectWithOptionalSteps takes), except fetchUserNote, which is star-projected.
 */
abstract class ChatBotApi : BaseFlowUseCase() {

    /**
     * The flow's values are Result<Unit>, so they carry only success or failure and no payload.
     */
    abstract suspend fun observeChatBot(chatBotId: String): Flow<Result<Unit>>

    abstract suspend fun observeChatBotAssets(sceneId: String): Flow<Result<Unit>>

    /** Deletes one reply to a scene review (the name the reply screen's first-commit deleteReply calls for a scene). */
    abstract suspend fun deleteScene(replyId: String): Flow<Result<Unit>>

    /** Takes back the like on one scene (the scene screens' unlike). */
    abstract suspend fun unLikeScene(sceneId: String): Flow<Result<Unit>>

    /**
     * Pages by page and size rather than limit, and needHide must always be given. It returns the
     * same ReviewListResult type as findSceneReviewReplies.
     */
    abstract suspend fun findPersonas(page: Int, size: Int, sceneId: String, sort: String, needHide: Boolean): Result<ReviewListResult>

    abstract suspend fun observeRefModel(refModelId: String): Flow<Result<Unit>>

    /**
     * adult, is_authentication and keyword may be null, while ordering must always be given.
     */
    abstract suspend fun findUniversesPage(page: Int, limit: Int, adult: Boolean?, is_authentication: Boolean?, keyword: String?, ordering: String): Result<ListResult<SearchScene>>

    /**
     * Takes the same parameters as updateMemorySettingsSilently, but its Result holds a String
     * where the silent one holds Unit.
     */
    abstract suspend fun updateMemorySettings(enabled: Boolean, chatId: String): Flow<Result<String>>

    abstract suspend fun updateMemorySettingsSilently(enabled: Boolean, chatId: String): Flow<Result<Unit>>

    /**
     * personaId, vtuberDesc, tags, lore and situationTokens are the only nullable inputs; status,
     * isPublicCreation and every other field must be supplied.
     */
    abstract fun createChatBotAssets(chatId: String, personaId: String?, personaName: String, personaDesc: String, vtuberDesc: String?, characterCauStyle: String, tags: List<String>?, lore: String?, situationTokens: List<Long>?, status: Status, isPublicCreation: Boolean): Flow<Result<Unit>>

    /**
     * origin may be null here, whereas writeReview requires it.
     */
    abstract suspend fun updateReview(reviewId: String, origin: String?): Flow<Result<Unit>>

    /**
     * Elements arrive typed as Any?, so a collector must check their type before using them.
     */
    abstract suspend fun fetchUserNote(chatId: String): Flow<*>

    abstract suspend fun fetchChatBotDetail(personaId: String): Flow<Result<Unit>>

    abstract suspend fun observeUniverse(reviewId: String): Flow<Result<Unit>>

    /**
     * The filter flag and the SortOrder token may be null, while sortBy, page and limit are
     * required.
     */
    abstract suspend fun findUniverseList(filtered: Boolean?, sortBy: Boolean, token: SortOrder?, page: Int, limit: Int): Any?

    abstract suspend fun searchUniverses(limit: Int, page: Int, queryType: String, targetId: String): Any?

    abstract suspend fun fetchUserUniverses(limit: Int, minCount: Int, isAdult: Boolean?): Any?

    abstract fun setNoteActive(id: String, visibility: Boolean, test: Boolean): Flow<Result<Scene>>

    /**
     * The whole query map may be null, as may both flags, but page and limit are always given.
     */
    abstract suspend fun findUniverses(query: HashMap<String, Any>?, page: Int, limit: Int, isContentOver18: Boolean?, filtered: Boolean?): Any?

    abstract suspend fun findPersonasTopPage(filtered: Boolean?, page: Int, limit: Int, sort: String, contentType: String?): Result<ListResult<Scene>>

    /**
     * isContentOver18 is the only non-null flag, and lastDocId is required alongside page.
     */
    abstract suspend fun findUniversesTop(lastDocId: String, limit: Int, page: Int, order: String, timeRange: String, query: Boolean?, forceRefresh: Boolean?, filtered: Boolean?, isContentOver18: Boolean): Any?

    abstract suspend fun replyReview(chatId: String, reviewId: String): Flow<Result<Unit>>

    abstract suspend fun writeReview(reviewId: String, origin: String): Flow<Result<Unit>>

    abstract suspend fun observeRefModels(refId: String): Flow<Result<Unit>>

    /** One page of a scene review's replies (the reply screen). */
    abstract suspend fun findSceneReviewReplies(reviewId: String, page: Int, limit: Int): Result<ReviewListResult>

    /** One scene (the scene edit screen's load). */
    abstract fun findScene(sceneId: String, appInBackground: Boolean, singleAttempt: Boolean): Flow<Result<Scene>>

    /** Saves the edited scene (the scene edit screen's save). */
    abstract fun updateScene(sceneId: String, name: String, place: String?, timeFrame: String?, otherDetails: String?, privateOtherDetails: String?, coverImages: List<CoverImage>, ownership: String, tags: List<Tag>, status: Status?, isPrivate: Boolean): Flow<Result<UpdateScene>>
}
