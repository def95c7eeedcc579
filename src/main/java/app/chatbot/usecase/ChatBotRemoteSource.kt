/*
 * Adapts the chat-bot use case onto two repositories without keeping any state of its own beyond
 * them. Two overrides build a request body and wrap the repository stream in StreamingChatsFlow or
 * StreamingRerollsFlow. Two read or write ChatRoomSettingsRepository. Every other override passes
 * its arguments, in declared order, to one ChatBotService call inside an inherited helper. Every
 * generateResponseState override is non-suspending, while every runSuspendCatching and
 * generateSharedFlow override suspends, so the helper follows the inherited signature.
 */
package app.chatbot.usecase

import com.fenterio.core.model.common.TargetGender
import com.fenterio.data.request.chatbot.InsertMessage
import com.fenterio.data.request.chatbot.InsertReRoll
import com.fenterio.data.request.create_chatbot_assets.Status
import sorting.SortOrder
import app.chatbot.repository.ChatBotService
import app.chatbot.repository.ChatRoomSettingsRepository

/**
 * Both repositories are injected and internal, so code in the same module can reach them directly
 * as well as through these overrides.
 */
class ChatBotRemoteSource(
    internal val chatBotRepository: ChatBotService,
    internal val chatRoomSettingsRepository: ChatRoomSettingsRepository,
) : ChatBotUseCase() {

    /**
     * The since and latest values go through untouched, so their meaning is decided by
     * findMessagesFlow alone.
     */
    override suspend fun fetchChatMessages(
        page: Int,
        limit: Int,
        chatId: String?,
        since: String?,
        latest: Boolean,
    ) = runSuspendCatching { chatBotRepository.findMessagesFlow(page, limit, chatId, since, latest) }

    /** 채팅 전송 */
    override suspend fun sendMessage(
        chatBotId: String?,
        messages: ArrayList<String>?,
        replyId: String?,
        sceneId: String?,
    ): StreamingChatsFlow {
        // The arguments keep the parameter order, and a null messages list is forwarded as null
        // rather than replaced by an empty list.
        val body = InsertMessage(chatBotId, messages, replyId, sceneId)
        // No catching or flow helper is applied here; the repository result goes straight into
        // StreamingChatsFlow.
        return StreamingChatsFlow(chatBotRepository.insertMessageStream(body))
    }

    /** 응답 재생성 */
    override suspend fun reportContent(
        personaId: String?,
        sceneId: String?,
        chatId: String?,
    ): StreamingRerollsFlow {
        // InsertReRoll receives chatId before sceneId, the reverse of this method's parameter
        // order. Keep this call aligned with the constructor if either signature changes.
        val body = InsertReRoll(personaId, chatId, sceneId)
        return StreamingRerollsFlow(chatBotRepository.insertReRoll(body))
    }

    /**
     * The nullable isSafe is forwarded as is, so null reaches findChatRooms unchanged.
     */
    override suspend fun fetchChatHistory(
        page: Int,
        limit: Int,
        isSafe: Boolean?,
        since: String?,
    ) = runSuspendCatching { chatBotRepository.findChatRooms(page, limit, isSafe, since) }

    /**
     * Forwards the id list to deleteChatRooms; a null list is passed on as null.
     */
    override suspend fun createPersonaChats(ids: List<String>?) =
        generateSharedFlow { chatBotRepository.deleteChatRooms(ids) }

    /**
     * Takes the same (value, id) pair as updateChatSettings below but calls updateChatSettings on
     * the repository, not updateChat.
     */
    override suspend fun showChat(
        value: Boolean,
        id: String?,
    ) = generateSharedFlow { chatBotRepository.updateChatSettings(value, id) }

    /**
     * Uses the three-argument updateMessages overload; the two-argument one is used by
     * updateMessages further down.
     */
    override fun setFavorites(
        id: String?,
        value: Boolean,
        itemIds: List<String>?,
    ) = generateResponseState { chatBotRepository.updateMessages(id, value, itemIds) }

    override suspend fun renameChat(
        id: String?,
        title: String?,
    ) = generateSharedFlow { chatBotRepository.updateChatTitle(id, title) }

    /**
     * Sorting is passed as a SortOrder here, while several other list calls pass order as a plain
     * String.
     */
    override suspend fun fetchMyChats(
        visibility: Boolean?,
        isMine: Boolean,
        order: SortOrder?,
        page: Int,
        limit: Int,
        keyword: String?,
    ) = runSuspendCatching {
        chatBotRepository.findManyRefModels(visibility, isMine, order, page, limit, keyword)
    }

    override fun createPersona(
        name: String?,
        nickname: String?,
        intro: String?,
        greeting: String?,
        description: String?,
        background: String?,
        isPublic: Boolean,
        isSafe: Boolean,
        textPromptSensitivityGroup: String?,
    ) = generateResponseState {
        // All nine values are positional, and most are adjacent String? parameters. Swapping two
        // of them would still compile but send each value in the other's place.
        chatBotRepository.findOpenRecommendedChatSets(
            name,
            nickname,
            intro,
            greeting,
            description,
            background,
            isPublic,
            isSafe,
            textPromptSensitivityGroup
        )
    }

    /**
     * Visibility is an Int and status a Status here, unlike the Boolean visibility flags
     * elsewhere.
     */
    override fun updateProfile(
        id: String?,
        name: String?,
        nickname: String?,
        visibility: Int?,
        introduction: String?,
        greeting: String?,
        tagline: String?,
        personality: String?,
        description: String?,
        backstory: String?,
        userDescription: String?,
        thumbnailUrl: String?,
        targetGender: String?,
        textPromptSensitivityGroup: String?,
        tags: List<String>?,
        exampleDialog: String?,
        images: List<String>?,
        status: Status?,
        triggers: List<String>?,
        isDraft: Boolean,
    ) = generateResponseState {
        // Twenty positional arguments, many of the same String? type, so the order must match
        // createPersonaChats exactly.
        chatBotRepository.createPersonaChats(
            id,
            name,
            nickname,
            visibility,
            introduction,
            greeting,
            tagline,
            personality,
            description,
            backstory,
            userDescription,
            thumbnailUrl,
            targetGender,
            textPromptSensitivityGroup,
            tags,
            exampleDialog,
            images,
            status,
            triggers,
            isDraft,
        )
    }

    /**
     * Limit is nullable here, so a missing limit is left for findTriggerImages to handle.
     */
    override suspend fun listPersonaChats(
        sceneId: String?,
        displaySensitivityGroup: Int?,
        limit: Int?,
        keyword: String?,
        isSafe: Boolean?,
        isMine: Boolean?,
    ) = runSuspendCatching {
        chatBotRepository.findTriggerImages(
            sceneId,
            displaySensitivityGroup,
            limit,
            keyword,
            isSafe,
            isMine,
        )
    }

    /**
     * Paging is offset-based here, while fetchChatMessages and fetchChatHistory page by number.
     */
    override suspend fun fetchPersonas(
        offset: Int,
        limit: Int,
        isSafe: Boolean?,
        isMine: Boolean?,
        keyword: String?,
        order: String?,
    ) = runSuspendCatching {
        chatBotRepository.findTriggerImages2(
            offset,
            limit,
            isSafe,
            isMine,
            keyword,
            order,
        )
    }

    /**
     * Only the persona id is sent, to findUserNotes.
     */
    override suspend fun unlikePersona(personaId: String?) =
        generateSharedFlow { chatBotRepository.findUserNotes(personaId) }

    /**
     * Ten values are forwarded in order. isMyChat is the only non-null flag; ageRestrictedToggle,
     * isSafe and isMine may be null.
     */
    override suspend fun updatePersonaSettings(
        filter: String?,
        keyword: String?,
        offset: Int,
        limit: Int,
        tag: String?,
        order: String?,
        ageRestrictedToggle: Boolean?,
        isSafe: Boolean?,
        isMine: Boolean?,
        isMyChat: Boolean,
    ) = runSuspendCatching {
        chatBotRepository.findUserPersonas(
            filter,
            keyword,
            offset,
            limit,
            tag,
            order,
            ageRestrictedToggle,
            isSafe,
            isMine,
            isMyChat,
        )
    }

    /**
     * The id goes to findChat and the result comes back through generateSharedFlow.
     */
    override suspend fun deletePersona(id: String?) =
        generateSharedFlow { chatBotRepository.findChat(id) }

    /**
     * The value flag is nullable and forwarded as is.
     */
    override fun setPersonaVisibility(
        id: String?,
        sceneId: String?,
        value: Boolean?,
    ) = generateResponseState { chatBotRepository.findMessage(id, sceneId, value) }

    /**
     * Same paging inputs as fetchChatMessages minus the latest flag, served by findReviewReply
     * instead.
     */
    override suspend fun fetchChatMessages2(
        page: Int,
        limit: Int,
        chatId: String?,
        since: String?,
    ) = runSuspendCatching {
        chatBotRepository.findReviewReply(page, limit, chatId, since)
    }

    /**
     * One of three findSceneByKey overloads, told apart only by their parameter lists; only the
     * paged one suspends.
     */
    override fun findSceneByKey(
        key: String?,
        query: String?,
    ) = generateResponseState { chatBotRepository.findRerolls(key, query) }

    /**
     * The Boolean value selects nothing here; both arguments are passed to the two-argument
     * deleteMessages.
     */
    override fun deleteMessages(
        id: String?,
        value: Boolean,
    ) = generateResponseState { chatBotRepository.deleteMessages(id, value) }

    override fun updateMessages(
        id: String?,
        value: Boolean,
    ) = generateResponseState { chatBotRepository.updateMessages(id, value) }

    /**
     * Ids are Long values in an ArrayList, unlike the String ids used elsewhere.
     */
    override fun createReviews(
        info: String?,
        ids: ArrayList<Long>?,
        snippets: String?,
        characters: String?,
    ) = generateResponseState {
        chatBotRepository.insertMessage(
            info,
            ids,
            snippets,
            characters,
        )
    }

    override suspend fun getSceneById(id: String?) =
        generateSharedFlow { chatBotRepository.findRefModel(id) }

    /**
     * The filters map is handed over as the same reference, not copied here.
     */
    override suspend fun fetchSceneList(
        filters: HashMap<String, String>?,
        page: Int,
        limit: Int,
        isSafe: Boolean?,
        isMine: Boolean?,
    ) = runSuspendCatching {
        chatBotRepository.findMessages(
            filters,
            page,
            limit,
            isSafe,
            isMine,
        )
    }

    override suspend fun updateSceneSettings(
        id: String?,
        value: String?,
    ) = generateSharedFlow { chatBotRepository.unPinChatBot(id, value) }

    /**
     * muteChat and unmuteChat form a pair that differ only in calling reviewLike or reviewUnLike
     * with the same chat id.
     */
    override suspend fun muteChat(chatId: String?) =
        generateSharedFlow { chatBotRepository.reviewLike(chatId) }

    override suspend fun unmuteChat(chatId: String?) =
        generateSharedFlow { chatBotRepository.reviewUnLike(chatId) }

    override suspend fun updatePersonaChats(sceneId: String?) =
        generateSharedFlow { chatBotRepository.chatbotCardStatus(sceneId) }

    /**
     * Limit and offset are both nullable, so either can be left out of the request.
     */
    override suspend fun fetchSceneFeed(
        isSafe: Boolean?,
        limit: Int?,
        offset: Int?,
        targetGender: String?,
        order: String?,
    ) = runSuspendCatching {
        chatBotRepository.roomService(isSafe, limit, offset, targetGender, order)
    }

    /** 스트리밍 모드 설정 저장 */
    override suspend fun fetchUnreadCount(isStreamingMode: Boolean) {
        // Read-modify-write: loads the stored settings, changes only isStreamingMode, and saves
        // the copy. For example, stored settings with isStreamingMode false and a call with true
        // save the same settings with only that field set to true.
        chatRoomSettingsRepository.load()
            .copy(isStreamingMode = isStreamingMode)
            .let { settings -> chatRoomSettingsRepository.save(settings) }
    }

    /** 스트리밍 모드 여부 조회 */
    override suspend fun isStreamingMode(): Boolean =
        chatRoomSettingsRepository.load().isStreamingMode

    /**
     * The nullable mode flag is the last argument and is passed to findPersonasTop as is.
     */
    override suspend fun fetchScenes(
        limit: Int?,
        offset: Int?,
        keyword: String?,
        order: String?,
        targetGender: String?,
        platform: String?,
        mode: Boolean?,
    ) = runSuspendCatching {
        chatBotRepository.findPersonasTop(
            limit,
            offset,
            keyword,
            order,
            targetGender,
            platform,
            mode
        )
    }

    /**
     * TargetGender is passed as a typed value here, while fetchSceneFeed and fetchScenes pass a
     * String.
     */
    override suspend fun fetchFeed(
        page: Int?,
        limit: Int?,
        keyword: String?,
        order: String?,
        platform: String?,
        targetGender: TargetGender?,
    ) = runSuspendCatching {
        chatBotRepository.subscribedChatbotContents(
            page,
            limit,
            keyword,
            order,
            platform,
            targetGender
        )
    }

    /**
     * This pinPersona overload suspends and pages, while the three-String overload below does not
     * suspend.
     */
    override suspend fun pinPersona(
        personaId: String?,
        page: Int,
        chatId: String?,
    ) = runSuspendCatching { chatBotRepository.findPersonasPinned(personaId, page, chatId) }

    override suspend fun fetchChatRooms(
        order: SortOrder?,
        page: Int,
        limit: Int,
    ) = runSuspendCatching { chatBotRepository.findSortedChatRooms(order, page, limit) }

    /**
     * markSceneRead and markSceneUnread pass the same two values to personaLike and personaUnLike
     * respectively.
     */
    override suspend fun markSceneRead(
        personaId: String?,
        error: String?,
    ) = generateSharedFlow { chatBotRepository.personaLike(personaId, error) }

    /**
     * Unlike createPersonaChats, this one uses runSuspendCatching rather than generateSharedFlow.
     */
    override suspend fun createPersonaChats2(chatSessionId: String?) =
        runSuspendCatching { chatBotRepository.createPersonaChats2(chatSessionId) }

    override fun archiveChat(id: String?) =
        generateResponseState { chatBotRepository.updateBookmark2(id) }

    override suspend fun markSceneUnread(
        personaId: String?,
        error: String?,
    ) = generateSharedFlow { chatBotRepository.personaUnLike(personaId, error) }

    override suspend fun updateChatSettings(
        value: Boolean,
        id: String?,
    ) = generateSharedFlow { chatBotRepository.updateChat(value, id) }

    override suspend fun attachMedia(id: String?) =
        generateSharedFlow { chatBotRepository.purchaseTriggerImages(id) }

    /**
     * modifyMessage and modifyReview both take two Strings but call updateReview2 and updateReview
     * respectively.
     */
    override suspend fun modifyMessage(
        value: String?,
        content: String?,
    ) = generateSharedFlow { chatBotRepository.updateReview2(value, content) }

    override suspend fun modifyReview(
        value: String?,
        replies: String?,
    ) = generateSharedFlow { chatBotRepository.updateReview(value, replies) }

    /**
     * This single-id overload of findSceneByKey calls findChatOwner.
     */
    override fun findSceneByKey(id: String?) =
        generateResponseState { chatBotRepository.findChatOwner(id) }

    /**
     * The single-argument deleteMessages overload, distinct from the (id, value) one above.
     */
    override fun deleteMessages(id: String?) =
        generateResponseState { chatBotRepository.deleteMessages(id) }

    override suspend fun insertChatHeartVoice(value: String?) =
        generateSharedFlow { chatBotRepository.insertMessageHeartVoice(value) }

    /**
     * The callActive and message arguments go to updateUserNote in the same positions.
     */
    override fun pinPersona(
        chatId: String?,
        callActive: String?,
        message: String?,
    ) = generateResponseState {
        chatBotRepository.updateUserNote(chatId, callActive, message)
    }

    /**
     * The text and nullable flag are sent through writeUserNote.
     */
    override suspend fun updateUserNote(
        sceneId: String?,
        text: String?,
        value: Boolean?,
    ) = generateSharedFlow { chatBotRepository.writeUserNote(sceneId, text, value) }

    override suspend fun isProcessing(id: String?) =
        generateSharedFlow { chatBotRepository.findProcessingStatus(id) }

    override suspend fun submitFeedback(chatbotId: String?) =
        generateSharedFlow { chatBotRepository.insertReply(chatbotId) }

    override fun observeFavorites(
        id: String?,
        value: Boolean,
    ) = generateResponseState { chatBotRepository.deleteReply(id, value) }

    /**
     * The suspending, paged findSceneByKey overload; its result goes through runSuspendCatching.
     */
    override suspend fun findSceneByKey(
        page: Int,
        limit: Int,
        order: SortOrder?,
        keyword: String?,
        targetGender: String?,
    ) = runSuspendCatching {
        chatBotRepository.findStreamingMode(page, limit, order, keyword, targetGender)
    }

    /**
     * Takes no arguments, so the repository call is made with no input at all.
     */
    override fun devFavorites() =
        generateResponseState { chatBotRepository.deleteFavorites() }

    /**
     * The id and callActive values go to deletePersona in that order.
     */
    override suspend fun fetchScene(
        id: String?,
        callActive: String?,
    ) = generateSharedFlow { chatBotRepository.deletePersona(id, callActive) }

    override suspend fun deleteScene(text: String?) =
        generateSharedFlow { chatBotRepository.deleteSceneStatus(text) }

}
