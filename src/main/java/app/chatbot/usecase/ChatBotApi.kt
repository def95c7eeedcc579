package app.chatbot.usecase

import app.usecase.BaseFlowUseCase
import app.universe.UniverseListOption
import com.fenterio.data.request.create_chatbot_assets.Status

/**
 * Methods typed Any? leave the result type open. The others return a Je.c0_2 of a nullable
 * UseModel, except fetchUserNote, which is star-projected.
 */
abstract class ChatBotApi : BaseFlowUseCase() {

    abstract suspend fun observeChatBot(personaId: String): Je.c0_2<UseModel<ChatBotDetailModel>?>

    abstract suspend fun observeChatBotAssets(chatId: String): Je.c0_2<UseModel<PersonaAssetModel>?>

    abstract suspend fun findPersonas(page: Int, limit: Int, query: String, category: String, filtered: Boolean): Any?

    abstract suspend fun observeRefModel(refModelId: String): Je.c0_2<UseModel<RefModelModel>?>

    abstract suspend fun findUniversesPage(page: Int, limit: Int, filtered: Boolean?, isLogin: Boolean?, query: String, orderBy: String): Any?

    abstract suspend fun updateMemorySettings(enabled: Boolean, chatId: String): Je.c0_2<UseModel<String>?>

    /**
     * Takes the same inputs as updateMemorySettings, but the payload type is Unit instead of
     * String.
     */
    abstract suspend fun updateMemorySettingsSilently(enabled: Boolean, chatId: String): Je.c0_2<UseModel<Unit>?>

    /**
     * This is not suspend, like setNoteActive, so it can be called outside a coroutine. status and
     * isPublicCreation are required; the nullable fields may be null.
     */
    abstract fun createChatBotAssets(chatId: String, personaId: String?, personaName: String, personaDesc: String, vtuberDesc: String?, characterCauStyle: String, tags: List<String>?, lore: String?, situationTokens: List<Long>?, status: Status, isPublicCreation: Boolean): Je.c0_2<UseModel<Unit>?>

    abstract suspend fun updateReview(reviewId: String, origin: String?): Je.c0_2<UseModel<Unit>?>

    /**
     * The element type is star-projected, so callers must cast the result themselves.
     */
    abstract suspend fun fetchUserNote(chatId: String): Je.c0_2<*>

    abstract suspend fun fetchChatBotDetail(personaId: String): Je.c0_2<UseModel<ChatBotDetailModel>?>

    abstract suspend fun observeUniverse(universeId: String): Je.c0_2<UseModel<UniverseModel>?>

    abstract suspend fun findUniverseList(filtered: Boolean?, sortBy: Boolean, token: UniverseListOption?, limit: Int, page: Int): Any?

    abstract suspend fun searchUniverses(limit: Int, page: Int, queryType: String, targetId: String): Any?

    abstract suspend fun fetchUserUniverses(limit: Int, minCount: Int, isAdult: Boolean?): Any?

    abstract fun setNoteActive(noteId: String, note: Boolean, isActive: Boolean): Je.c0_2<UseModel<UserNoteModel>?>

    /**
     * query is nullable here, and isContentOver18 and filtered may also be null.
     */
    abstract suspend fun findUniverses(query: HashMap<String, Any>?, page: Int, limit: Int, isContentOver18: Boolean?, filtered: Boolean?): Any?

    abstract suspend fun findPersonasTopPage(filtered: Boolean?, minCount: Int?, limit: Int?, lastDocId: String, postStatus: String): Any?

    abstract suspend fun findUniversesTop(lastDocId: String, limit: Int, page: Int, order: String, timeRange: String, query: Boolean?, forceRefresh: Boolean?, filtered: Boolean?, isContentOver18: Boolean): Any?

    abstract suspend fun replyReview(chatId: String, reviewId: String): Je.c0_2<UseModel<Unit>?>

    abstract suspend fun writeReview(reviewId: String, origin: String): Je.c0_2<UseModel<Unit>?>

    abstract suspend fun observeRefModels(userId: String): Je.c0_2<UseModel<List<RefModelModel>>?>
}
