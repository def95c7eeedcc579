package app.chatbot.usecase

import sorting.SortOrder
import app.usecase.BaseFlowUseCase
import com.fenterio.core.model.common.ApiResult
import com.fenterio.core.model.common.ListResult
import com.fenterio.core.model.common.PersonaChats
import com.fenterio.core.model.common.PersonaChatsId
import com.fenterio.core.model.common.Persona
import com.fenterio.core.model.common.Reply
import com.fenterio.core.model.common.TargetGender
import com.fenterio.data.request.create_chatbot_assets.Status
import com.fenterio.data.request.user_note.UserNote
import kotlinx.coroutines.flow.Flow
import com.fenterio.core.model.common.OpenRecommendedChatSet
import com.fenterio.data.request.search_chatbot.SearchPersonas
import com.fenterio.core.model.common.Reroll
import com.fenterio.core.model.common.MessageResponse
import com.fenterio.core.model.common.Content
import com.fenterio.core.model.common.History
import com.fenterio.core.model.common.TriggerImages
import com.fenterio.core.model.common.AiRefModel
import com.fenterio.core.model.common.StreamingMode
import com.fenterio.core.model.common.StreamingMessageResponse

/**
 * Contract for chatbot data calls. Only fetchDefaultPersonas has a body; every other member is
 * left to subclasses, and results come back untyped as Any?.
 */
abstract class ChatBotUseCase :
    BaseFlowUseCase() {

    // Always 24 per page, default and public entries first, then by display order.
    suspend fun fetchDefaultPersonas(keyword: String?, page: Int?): Any? =
        fetchMyPersonas(true, page, 24, keyword, "-isDefault,-isPublic,displayOrder")

    /**
     * This and toggleSetting are not suspend, so they can be called outside a coroutine; the
     * result is seen only by collecting the returned Flow.
     */
    abstract fun toggleOption(id: String?, enabled: Boolean): Flow<Any?>

    abstract fun toggleSetting(id: String?, enabled: Boolean): Flow<Any?>

    abstract suspend fun fetchPersonas(
        filters: HashMap<String, Any>,
        limit: Int,
        page: Int,
        isPublished: Boolean?,
        isFavorite: Boolean?
    ): Any?

    abstract suspend fun fetchScenes(
        page: Int?,
        numberOfPages: Int?,
        title: String?,
        challenge: String?,
        sort: String?,
        person: String?,
        isGeneral: Boolean?
    ): Any?

    // GET /chats/{chatId} (ChatbotApi.getChat).
    abstract fun fetchChatRoom(roomId: String?): Flow<Result<PersonaChats>>

    // One persona, as the character introduction loads it (isLogin: the viewer is signed in).
    abstract fun fetchPersonaDetails(
        personaId: String?,
        isLogin: Boolean
    ): Flow<Result<Persona>>

    abstract fun fetchOverview(): Flow<Any?>

    abstract suspend fun fetchPersonaChats(
        roomId: String?,
        page: Int?,
        limit: Int?,
        type: String?,
        isArchived: Boolean?,
        isFavorite: Boolean?
    ): Any?

    abstract suspend fun fetchMyPersonas(
        isActive: Boolean?,
        page: Int?,
        limit: Int?,
        keyword: String?,
        order: String?
    ): Any?

    abstract suspend fun fetchPersona(personaId: String?): Any?

    abstract suspend fun fetchChatMessages(
        personaId: String?,
        chatRoomId: String?,
        page: Int,
        limit: Int,
        order: String?,
        cursor: String?,
        withDeleted: Boolean?,
        withImages: Boolean?,
        withVoices: Boolean?,
        isMultiChat: Boolean
    ): Any?

    abstract suspend fun enableImageMode(roomId: String?): Flow<Any?>

    /**
     * This and enableImageMode both suspend and return a Flow, so the call needs a coroutine and
     * the result still has to be collected.
     */
    abstract suspend fun disableImageMode(roomId: String?): Flow<Any?>

    abstract fun createReviews(
        personaId: String?,
        images: ArrayList<String>,
        text: String?,
        rate: String?
    ): Flow<Any?>

    abstract suspend fun replyToReview(reviewId: String?, message: String?): Flow<Any?>

    abstract suspend fun fetchReview(personaId: String?, reviewId: String?): Flow<Any?>

    /** Deletes a persona review's reply (the reply screen's Delete). */
    abstract suspend fun deleteReply(replyId: String?): Flow<Result<Unit>>

    abstract fun leaveChat(roomId: String?): Flow<Any?>

    abstract suspend fun fetchUserInfo(): Any?

    // GET /user-notes?chatId= (ChatbotApi.getUserNotes): the chat's notes.
    abstract suspend fun findUserNotes(chatId: String?): Result<ApiResult<UserNote>>

    // PUT /user-notes/{userNoteId} (ChatbotApi.updateUserNote) with the note and its on/off state.
    abstract fun updateUserNote(userNoteId: String, note: String?, isActive: Boolean?): Flow<Result<UserNote>>

    // The user's chats in the given order, a page of them (its callers name it fetchFeed).
    abstract suspend fun fetchFeed(sort: SortOrder, limit: Int, skip: Int): Result<ListResult<PersonaChats>>

    abstract suspend fun personaLike(personaId: String?): Flow<Result<Unit>>

    /**
     * Counterpart of personaLike. Both take only the persona id, so which method is called decides
     * the like state.
     */
    abstract suspend fun personaUnLike(personaId: String?): Flow<Result<Unit>>

    abstract suspend fun pin(personaId: String?, roomId: String?): Flow<Any?>

    abstract suspend fun deleteMessages(roomId: String?): Flow<Any?>

    abstract fun renameChatTitle(
        personaId: String?,
        roomId: String?,
        title: String?
    ): Flow<Any?>

    abstract suspend fun reviewLike(reviewId: String?): Flow<Result<Unit>>

    /**
     * Reviews follow the same pattern: the method, not a parameter, picks the like state.
     */
    abstract suspend fun reviewUnLike(reviewId: String?): Flow<Result<Unit>>

    /** Deletes the persona review (the review screen's Delete, ContentItem). */
    abstract suspend fun deleteReview(reviewId: String?): Flow<Result<Unit>>

    abstract suspend fun personaReviews(
        limit: Int,
        page: Int,
        personaId: String?,
        order: String?,
        withDeleted: Boolean
    ): Any?

    abstract suspend fun fetchUnreadCount(withDeleted: Boolean): Any?

    abstract suspend fun fetchChatHistory(
        limit: Int,
        page: Int,
        isArchived: Boolean?,
        isMultiChat: Boolean?,
        order: String?,
        tag: String?
    ): Any?

    abstract suspend fun updateReviews(
        reviewId: String?,
        images: ArrayList<String>,
        text: String?,
        rate: String?
    ): Any?

    abstract suspend fun reportChatBot(id: String?, reason: String?, detail: String?): Any?

    abstract suspend fun unpin(personaId: String?, roomId: String?): Flow<Any?>

    /**
     * Unlike pin and unpin, the archive state is an explicit Boolean passed with the room id.
     */
    abstract suspend fun updateArchived(isArchived: Boolean, roomId: String?): Flow<Any?>

    // PUT /chats/{chatId} with the new title (ChatbotApi.updateChat).
    abstract suspend fun updateChatTitle(roomId: String?, title: String?): Flow<Result<Unit>>

    /**
     * userIds is non-null; pass an empty list when there are none.
     */
    abstract fun setFavorite(
        personaId: String?,
        isFavorite: Boolean,
        userIds: List<String>
    ): Flow<Any?>

    /**
     * Only the three lists and isPublic are non-null; every other field may be null and is left
     * for the subclass to handle.
     */
    abstract fun createChatBot(
        personaId: String?,
        name: String?,
        avatar: String?,
        age: Int?,
        title: String?,
        introduction: String?,
        personality: String?,
        appearance: String?,
        background: String?,
        greeting: String?,
        scenario: String?,
        exampleDialogue: String?,
        profileImage: String?,
        coverImage: String?,
        tags: List<String>,
        language: String?,
        images: List<String>,
        status: Status?,
        categories: List<String>,
        isPublic: Boolean
    ): Flow<Any?>

    abstract suspend fun updateMuted(isMuted: Boolean, roomId: String?): Flow<Any?>

    /**
     * CreatePersonaChatsContinuation copies all nine into CreatePersonaChats in this order.
     */
    abstract fun createPersonaChats(
        personaId: String?,
        universeId: String?,
        sceneId: String?,
        refModelCode: String?,
        story: String?,
        callName: String?,
        includePhoneNumber: Boolean,
        isNovel: Boolean,
        alviLorId: String?
    ): Flow<Result<PersonaChatsId>>

    abstract suspend fun updateAiModel(roomId: String?, modelId: String?): Flow<Result<Unit>>

    /**
     * roomIds is non-null; pass an empty list for no rooms.
     */
    // DELETE /my/chats/bulk (ChatbotApi.deleteChats).
    abstract suspend fun deleteChats(
        roomIds: List<String>
    ): Flow<Result<Unit>>

    abstract suspend fun updateCharacterReview(reviewId: String?, content: String?): Flow<Result<Unit>>

    abstract suspend fun triggerImages(roomId: String?): Flow<Any?>

    // GET /messages/{messageId} (ChatbotApi.getMessage); authorInfo asks for the author's details with it.
    abstract fun getMessage(messageId: String?, authorInfo: Boolean): Flow<Result<Reply>>

    // PUT /messages/{messageId} (ChatbotApi.updateMessage): the edited text under the editor's content key; regenerate
    // asks for a new reply to it.
    abstract fun updateMessage(messageId: String, text: String, regenerate: Boolean, key: String): Flow<Result<Reply>>

    // POST /trigger-image-purchases (ChatbotApi.purchaseTriggerImages): buys the trigger images, sent as cyreRelIds.
    abstract suspend fun attachMedia(cyreRelIds: String?): Flow<Result<Unit>>

    /**
     * isPinned is nullable here, while pin and unpin carry no flag at all.
     */
    abstract fun pinPersona(
        personaId: String?,
        roomId: String?,
        isPinned: Boolean?
    ): Flow<Any?>

    abstract suspend fun deletePersona(
        personaId: String?
    ): Flow<Any?>

    // POST /user-notes (ChatbotApi.createUserNote): a new note for the chat.
    abstract fun writeUserNote(
        chatId: String,
        note: String?,
        isActive: Boolean?
    ): Flow<Result<Unit>>

    abstract suspend fun refreshPersona(personaId: String?): Flow<Any?>

    abstract suspend fun markRead(roomId: String?): Flow<Any?>

    abstract suspend fun fetchMyChats(
        isArchived: Boolean?,
        isMultiChat: Boolean,
        sortOrder: SortOrder,
        limit: Int,
        page: Int,
        keyword: String?
    ): Any?

    abstract suspend fun fetchSceneFeed(
        limit: Int,
        page: Int,
        order: String?,
        tag: String?
    ): Any?

    abstract fun getSceneById(sceneId: String?): Flow<Any?>

    abstract suspend fun fetchPersonaList(
        limit: Int,
        page: Int,
        sortOrder: SortOrder,
        keyword: String?,
        tag: String?
    ): Any?

    abstract fun muteChat(roomId: String?, isMuted: Boolean): Flow<Any?>

    abstract suspend fun fetchSceneList(
        limit: Int,
        page: Int,
        isGeneral: Boolean?,
        order: String?
    ): Any?

    abstract suspend fun fetchPersonasByGender(
        page: Int?,
        limit: Int?,
        keyword: String?,
        tag: String?,
        order: String?,
        gender: TargetGender?
    ): Any?


    // GET /messages of one chat (ChatbotApi.getMessages): the chat room's history.
    abstract fun getHistory(chatId: String): Flow<Result<ApiResult<History>>>

    // POST /messages/v2 (ChatbotApi.createMessage); [sessionId] names the room's sending session,
    // which the request body has no field for.
    abstract fun sendMessage(chatId: String, contents: List<Content>, modelId: String, sessionId: String): Flow<Result<MessageResponse>>

    // POST /messages/{messageId}/v2/reroll (ChatbotApi.rerollMessage): a new reply in place of [messageId].
    abstract fun regenerateMessage(chatId: String, messageId: String, modelId: String): Flow<Result<Reroll>>

    // GET /ref-model-settings-by-country (ChatbotApi.getRefModelSettingsByCountry): the AI models of one category.
    abstract suspend fun getRefModels(page: Int, limit: Int, sort: SortOrder, category: String, keyword: String?): Result<ApiResult<AiRefModel>>

    // GET /messages/stream (SSE): the reply to the sent contents, one Result a streamed chunk.
    abstract fun sendStreamingMessage(chatId: String, contents: List<Content>, modelId: String, sessionId: String): Flow<Result<StreamingMessageResponse>?>

    // GET /messages/reroll/stream (SSE): a new reply in place of [messageId], one Result a streamed chunk.
    abstract fun rerollStreamingMessage(chatId: String, modelId: String, messageId: String): Flow<Result<StreamingMessageResponse>?>

    // GET /messages/stream-mode (StreamingModeApi.getStreamingMode): whether the server streams replies and renders
    // markdown on Android.
    abstract fun getUserSetting(): Flow<Result<StreamingMode>>

    // GET search/personas/v2 (ChatbotApi.searchPersonas): one page of the persona search.
    abstract suspend fun fetchSceneFeed(page: Int, limit: Int, keyword: String?, ordering: String?, adult: Boolean?, is_authentication: Boolean): Result<ApiResult<SearchPersonas>>

    // The open recommended chat sets (FindOpenRecommendedChatSetsLambda): the tutorial's sets for one gender.
    abstract suspend fun findOpenRecommendedChatSets(page: Int?, size: Int?, type: String?, sort: String?, targetAgent: String?, filterGender: TargetGender?): Result<ApiResult<OpenRecommendedChatSet>>

    // GET /trigger-images/v2 (ChatbotApi.getTriggerImages): the first page of one persona's trigger images, in
    // display order.
    abstract suspend fun getTriggerImages(personaId: String): Result<ApiResult<TriggerImages>>

    /** The library's bookmarked characters (MyBookmarksViewModel): the persona list asked for bookmarks only. */
    abstract suspend fun fetchPersonaChatsPage(excludeOneStoreProduct: Boolean?, onlyBookmark: Boolean, sortByV2: SortOrder, pageIndex: Int, size: Int, status: String): Result<ApiResult<Persona>>

    /** Another user's characters, or the viewer's own as others see them (MyAssetsViewModel). */
    abstract suspend fun updatePersonaSettings(userId: String?, categories: String, pageIndex: Int, size: Int, sortBy: String, sortByV2: String, needBubbleList: Boolean, includesPrompt: Boolean, excludeOneStoreProduct: Boolean?, isGuest: Boolean): Result<ApiResult<Persona>>

    /** The signed-in viewer's own characters in the given statuses (MyAssetsViewModel). */
    abstract suspend fun fetchPersonaReviews(pageIndex: Int, size: Int, excludeInappropriate: Boolean?, status: String): Result<ApiResult<Persona>>

    // GET /trigger-images/v2 (the keys FindTriggerImagesLambda sends): one page of a persona's trigger images
    // (the gallery's TriggerImagesPagingSource).
    abstract suspend fun findTriggerImages(personaId: String?, page: Int?, limit: Int?, order: String?, isActive: Boolean?, locked: Boolean?): Result<ApiResult<TriggerImages>>
}
