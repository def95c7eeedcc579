/*
 * Turns the chat screens' use-case calls into chat repository requests and hands the answers back.
 * Most operations build a query map with query(), which leaves out pairs whose value is null, so
 * an absent argument means an absent key. They pass that map, or a typed request object, to one
 * repository call. Value-returning calls mostly run inside runSuspendCatching, and most
 * Flow-returning calls wrap the request in requestFlow. Changes to a chat's name, archive, mute
 * and read flags all go through updateChat. The two display toggles read, copy and rewrite the
 * locally stored chat-room settings, so each write carries every other stored setting along
 * unchanged.
 */
package app.chatbot.usecase

import app.chatbot.repository.ChatBotRepositoryImpl
import app.chatbot.repository.ChatRoomSettingsRepositoryImpl
import com.fenterio.core.model.common.ApiResult
import com.fenterio.core.model.common.Body
import com.fenterio.core.model.common.Content
import com.fenterio.core.model.common.ListResult
import com.fenterio.core.model.common.PersonaChats
import com.fenterio.core.model.common.PersonaChatsId
import com.fenterio.core.model.common.Reply
import com.fenterio.core.model.common.TargetGender
import com.fenterio.data.request.chatbot.BodyContent
import com.fenterio.data.request.chatbot.CreatePersonaChats
import com.fenterio.data.request.chatbot.DeletePersona
import com.fenterio.data.request.chatbot.DeletePersonaChats
import com.fenterio.data.request.chatbot.FetchMyPersona
import com.fenterio.data.request.chatbot.FetchPersona
import com.fenterio.core.model.common.Persona
import com.fenterio.data.request.chatbot.FetchPersonas
import com.fenterio.data.request.chatbot.FetchReviews
import com.fenterio.data.request.chatbot.InsertReview
import com.fenterio.data.request.chatbot.UpdateImageViewModes
import com.fenterio.data.request.chatbot.UpdateLike
import com.fenterio.data.request.chatbot.UpdateMessages
import com.fenterio.data.request.chatbot.UpdatePin
import com.fenterio.data.request.chatbot.UpdateReview
import com.fenterio.data.request.chatbot.review_reply.FetchChatBotReviewReply
import com.fenterio.data.request.create_chatbot_assets.Status
import com.fenterio.data.request.reply.InsertReply
import com.fenterio.data.request.reply.DeleteReply
import com.fenterio.data.request.user_note.UserNote
import kotlinx.coroutines.flow.Flow
import com.fenterio.core.model.common.OpenRecommendedChatSet
import com.fenterio.data.request.chatbot.FetchSearchPersonas
import com.fenterio.data.request.search_chatbot.SearchPersonas
import com.fenterio.data.request.chatbot.InsertReRoll
import com.fenterio.data.request.chatbot.InsertMessage
import com.fenterio.core.model.common.Reroll
import com.fenterio.core.model.common.MessageResponse
import com.fenterio.core.model.common.History
import com.fenterio.core.model.common.TriggerImages
import com.fenterio.core.model.common.AiRefModel
import com.fenterio.core.model.common.StreamingMode
import com.fenterio.core.model.common.StreamingMessageResponse
import app.streaming2.StreamingMapper
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import retrofit2.Response
import sorting.SortOrder
import java.util.UUID

/**
 * The chat use case the Hilt graph builds: each operation goes to the chat repository's call for
 * its ChatbotApi endpoint (named beside it); the chat-room display settings are kept locally.
 * Operations the chat API has no endpoint for (scenes, the user, reports, unread counts, persona
 * creation) answer a failed Result.
 */
class ChatBotUseCaseImpl(
    internal val chatBotRepository: ChatBotRepositoryImpl,
    internal val chatRoomSettingsRepository: ChatRoomSettingsRepositoryImpl,
) : ChatBotUseCase() {

    // Query maps go to the repository as the service types them; the values are sent as they are.
    @Suppress("UNCHECKED_CAST")
    // GET /personas/v2 with onlyBookmark (ChatbotApi.getPersonas).
    override suspend fun fetchPersonaChatsPage(excludeOneStoreProduct: Boolean?, onlyBookmark: Boolean, sortByV2: sorting.SortOrder, pageIndex: Int, size: Int, status: String): Result<ApiResult<Persona>> =
        runSuspendCatching {
            // The values keep their Kotlin types (Int page and limit, Boolean onlyBookmark), and
            // the SortOrder goes in as its value under "sort". excludeOneStoreProduct is added
            // only when non-null, so null leaves the key out rather than sending a null entry. For
            // example, pageIndex 2, size 20 and onlyBookmark true give page=2, limit=20 and
            // onlyBookmark=true, plus sort and status.
            chatBotRepository.fetchPersonas(FetchPersonas(hashMapOf<String, Any>("page" to pageIndex, "limit" to size, "onlyBookmark" to onlyBookmark,
                "sort" to sortByV2.value, "status" to status).apply { excludeOneStoreProduct?.let { put("excludeOneStoreProduct", it) } }))
        }

    // GET /personas/v2 of one user (ChatbotApi.getPersonas).
    override suspend fun updatePersonaSettings(userId: String?, categories: String, pageIndex: Int, size: Int, sortBy: String, sortByV2: String, needBubbleList: Boolean, includesPrompt: Boolean, excludeOneStoreProduct: Boolean?, isGuest: Boolean): Result<ApiResult<Persona>> =
        runSuspendCatching {
            // Two sort arguments feed two keys: sortBy goes under "order" and sortByV2 under
            // "sort". Page, limit and the two Boolean flags go in unconverted, as Int and Boolean
            // values.
            chatBotRepository.fetchPersonas(FetchPersonas(hashMapOf<String, Any>("page" to pageIndex, "limit" to size, "categories" to categories,
                "order" to sortBy, "sort" to sortByV2, "needBubbleList" to needBubbleList, "includesPrompt" to includesPrompt).apply {
                // The userId key is present only when a userId is given. With null, the request
                // carries no user key at all.
                userId?.let { put("userId", it) }
                // Same rule as userId: a null excludeOneStoreProduct leaves its key out.
                excludeOneStoreProduct?.let { put("excludeOneStoreProduct", it) }
            }))
        }

    // GET /my/personas (ChatbotApi.getMyPersonas) in the given statuses.
    override suspend fun fetchPersonaReviews(pageIndex: Int, size: Int, excludeInappropriate: Boolean?, status: String): Result<ApiResult<Persona>> =
        runSuspendCatching {
            // The numbers are turned into strings by templates, and the order is fixed to
            // "-createdAt". excludeInappropriate?.toString() yields null for a null flag, which
            // query() then drops. For example, pageIndex 1, size 10 and a null flag give page="1",
            // limit="10", order="-createdAt" and status.
            chatBotRepository.fetchMyPersona(FetchMyPersona(query("page" to "$pageIndex", "limit" to "$size", "order" to "-createdAt",
                "status" to status, "excludeInappropriate" to excludeInappropriate?.toString())))
        }

    /**
     * Filters out every pair whose value is null, then spreads the rest into a HashMap in argument
     * order, so a repeated key keeps its last value. No pairs, or only null values, give an empty
     * map. The cast converts nothing, so a Boolean or Int passed in stays a Boolean or Int inside
     * the map.
     */
    private fun query(vararg pairs: Pair<String, Any?>) =
        hashMapOf(*pairs.filter { it.second != null }.toTypedArray()) as HashMap<String, String>

    /**
     * Builds a failed Result carrying an UnsupportedOperationException whose message names the
     * operation. Suspend callers return it directly and Flow callers wrap it in flowOf, so a
     * collector receives exactly one element, the failed Result, and nothing is thrown.
     */
    private fun unserved(operation: String): Result<Any?> =
        Result.failure(UnsupportedOperationException("the chat API has no endpoint for $operation"))

    // Local settings: streaming mode.
    override fun toggleOption(id: String?, enabled: Boolean): Flow<Any?> = flow {
        // load() runs outside runCatching, so an exception from loading reaches the collector as a
        // thrown error. Only a failing save() becomes a failed Result. copy() changes
        // isStreamingMode alone.
        val settings = chatRoomSettingsRepository.load().copy(isStreamingMode = enabled)
        // Emits exactly once: the settings just saved on success, or the save's exception as a
        // failure.
        emit(runCatching { chatRoomSettingsRepository.save(settings); settings })
    }

    // Local settings: markdown mode.
    override fun toggleSetting(id: String?, enabled: Boolean): Flow<Any?> = flow {
        // Same load, copy and save sequence as toggleOption, changing only isMarkdownMode. The two
        // toggles therefore never overwrite each other's flag.
        val settings = chatRoomSettingsRepository.load().copy(isMarkdownMode = enabled)
        // One emission: the saved settings, or the failure from save().
        emit(runCatching { chatRoomSettingsRepository.save(settings); settings })
    }

    // GET /personas/v2
    override suspend fun fetchPersonas(
        filters: HashMap<String, Any>,
        limit: Int,
        page: Int,
        isPublished: Boolean?,
        isFavorite: Boolean?,
    ): Any? = runSuspendCatching {
        // Copies filters into a new map, so the caller's map is not changed by the keys added
        // below.
        val queries = HashMap<String, Any>(filters)
        // limit and page overwrite any same-named keys already in filters, and they are stored as
        // strings. For example, filters {limit=5} with limit 20 sends limit="20".
        queries["limit"] = limit.toString()
        queries["page"] = page.toString()
        // isPublished and isFavorite are added only when non-null and stay Boolean values.
        isPublished?.let { queries["isPublished"] = it }
        isFavorite?.let { queries["isFavorite"] = it }
        chatBotRepository.fetchPersonas(FetchPersonas(queries))
    }

    /**
     * The arguments are matched to query keys by position in the list, not by their names.
     * Reordering or renaming them here therefore changes what the server receives. A null argument
     * drops its key, and non-null values keep their Int, String or Boolean type. For example, page
     * 1 and numberOfPages 20 with everything else null send only page=1 and limit=20.
     */
    override suspend fun fetchScenes(
        page: Int?,
        numberOfPages: Int?,
        title: String?,
        challenge: String?,
        sort: String?,
        person: String?,
        isGeneral: Boolean?,
    ): Any? = runSuspendCatching {
        // GET /personas/v2 (ChatbotApi.getPersonas): the explore page's characters, in the order
        // CharactersPagingSource passes them (time range, genders, multi-image order, order, the adult
        // filter), under the keys the tree's explore query builder (ImageQueryParams) names.
        chatBotRepository.fetchPersonas(FetchPersonas(hashMapOf<String, Any>(*listOf("page" to page, "limit" to numberOfPages,
            "timeRange" to title, "genders" to challenge, "multiImageOrder" to sort, "order" to person, "isAdult" to isGeneral)
            .mapNotNull { (key, value) -> value?.let { key to it } }.toTypedArray())))
    }

    // GET /chats/{chatId}
    override fun fetchChatRoom(roomId: String?): Flow<Result<PersonaChats>> =
        requestFlow { chatBotRepository.fetchPersonaDetail(FetchPersona(true, roomId.orEmpty(), hashMapOf())) }

    // GET /personas/{personaId}
    override fun fetchPersonaDetails(personaId: String?, isLogin: Boolean): Flow<Result<Persona>> =
        requestFlow { chatBotRepository.fetchPersona(FetchPersona(isLogin, personaId.orEmpty(), hashMapOf())) }

    /**
     * Makes no request and emits one failed Result.
     */
    override fun fetchOverview(): Flow<Any?> = flowOf(unserved("fetchOverview"))

    // GET /my/chats
    override suspend fun fetchPersonaChats(
        roomId: String?,
        page: Int?,
        limit: Int?,
        type: String?,
        isArchived: Boolean?,
        isFavorite: Boolean?,
    ): Any? = runSuspendCatching {
        // roomId goes under "chatId", and the nullable numbers and flags are stringified with
        // ?.toString() so that null ones are dropped. For example, page 2, a null limit and
        // isArchived false send page="2" and isArchived="false".
        chatBotRepository.updateChatBotAssets(
            query("chatId" to roomId, "page" to page?.toString(), "limit" to limit?.toString(), "type" to type,
                "isArchived" to isArchived?.toString(), "isFavorite" to isFavorite?.toString())
        )
    }

    // GET /my/personas
    override suspend fun fetchMyPersonas(
        isActive: Boolean?,
        page: Int?,
        limit: Int?,
        keyword: String?,
        order: String?,
    ): Any? = runSuspendCatching {
        // Every argument is optional. With all five null, the map is empty and the request carries
        // no query keys.
        chatBotRepository.fetchMyPersona(
            FetchMyPersona(
                query("isActive" to isActive?.toString(), "page" to page?.toString(), "limit" to limit?.toString(),
                    "keyword" to keyword, "order" to order)
            )
        )
    }

    // GET /personas/{personaId}
    override suspend fun fetchPersona(personaId: String?): Any? =
        runSuspendCatching { chatBotRepository.fetchPersona(FetchPersona(true, personaId.orEmpty(), hashMapOf())) }

    // GET /messages
    override suspend fun fetchChatMessages(
        personaId: String?,
        chatRoomId: String?,
        page: Int,
        limit: Int,
        order: String?,
        cursor: String?,
        withDeleted: Boolean?,
        withImages: Boolean?,
        withVoices: Boolean?,
        isMultiChat: Boolean,
    ): Any? = runSuspendCatching {
        // page, limit and isMultiChat are always sent, as strings. The other seven keys appear
        // only when their argument is non-null. chatRoomId is sent under "chatId", and cursor goes
        // alongside page without either replacing the other.
        chatBotRepository.fetchChatBotConfig(
            query("personaId" to personaId, "chatId" to chatRoomId, "page" to page.toString(), "limit" to limit.toString(),
                "order" to order, "cursor" to cursor, "withDeleted" to withDeleted?.toString(),
                "withImages" to withImages?.toString(), "withVoices" to withVoices?.toString(),
                "isMultiChat" to isMultiChat.toString())
        )
    }

    // PUT /persona-chats/{personaChatId}/image-view-modes/on
    override suspend fun enableImageMode(roomId: String?): Flow<Any?> =
        requestFlow { chatBotRepository.saveImageViewModes(UpdateImageViewModes(roomId.orEmpty())) }

    // PUT /persona-chats/{personaChatId}/image-view-modes/off
    override suspend fun disableImageMode(roomId: String?): Flow<Any?> =
        requestFlow { chatBotRepository.updateImageViewModes(UpdateImageViewModes(roomId.orEmpty())) }

    // POST /personas/{personaId}/persona-reviews (the review text; the API takes no images or rate)
    override fun createReviews(personaId: String?, images: ArrayList<String>, text: String?, rate: String?): Flow<Any?> =
        requestFlow { chatBotRepository.insertReviewWithResult(InsertReview(personaId, text.orEmpty())) }

    // POST /persona-reviews/{personaReviewId}/replies
    override suspend fun replyToReview(reviewId: String?, message: String?): Flow<Any?> =
        requestFlow { chatBotRepository.insertReply(InsertReply(reviewId, message.orEmpty())) }

    // GET /persona-reviews/{personaReviewId}/replies
    override suspend fun fetchReview(personaId: String?, reviewId: String?): Flow<Any?> =
        requestFlow {
            // reviewId becomes the path id, or an empty string when null. personaId is added to
            // the query only when non-null, so a null personaId sends an empty query map.
            chatBotRepository.fetchChatBotReviewReply(
                FetchChatBotReviewReply(reviewId.orEmpty(), HashMap<String, Any>().apply { personaId?.let { put("personaId", it) } })
            )
        }

    // DELETE /persona-review-replies/{replyId}
    override suspend fun deleteReply(replyId: String?): Flow<Result<Unit>> =
        requestFlow { chatBotRepository.deleteReply(DeleteReply(replyId.orEmpty())) }

    // Leaving a chat deletes it (DELETE /my/chats/bulk with that one id).
    override fun leaveChat(roomId: String?): Flow<Any?> =
        requestFlow { chatBotRepository.deletePersonaChats(DeletePersonaChats(query("chatIds" to roomId))) }

    /**
     * Makes no request and returns the failed Result directly.
     */
    override suspend fun fetchUserInfo(): Any? = unserved("fetchUserInfo")

    // GET /user-notes?chatId=
    override suspend fun findUserNotes(chatId: String?): Result<ApiResult<UserNote>> =
        runSuspendCatching { chatBotRepository.fetchChatBotSettings(query("chatId" to chatId)) }

    // PUT /user-notes/{userNoteId}
    override fun updateUserNote(userNoteId: String, note: String?, isActive: Boolean?): Flow<Result<UserNote>> =
        requestFlow { chatBotRepository.fetchChatBotByKey(userNoteId, query("note" to note, "isActive" to isActive)) }

    // GET /my/chats, a page of the user's chats in the given order
    override suspend fun fetchFeed(sort: SortOrder, limit: Int, skip: Int): Result<ListResult<PersonaChats>> =
        runSuspendCatching {
            // The skip argument is sent under "page" unchanged, so skip 3 requests page="3". The
            // sort goes in as its value under "order".
            chatBotRepository.updateChatBotAssets(query("order" to sort.value, "limit" to limit.toString(), "page" to skip.toString()))
        }

    // POST /personas/{personaId}/likes
    override suspend fun personaLike(personaId: String?): Flow<Result<Unit>> =
        requestFlow { chatBotRepository.updateLike(UpdateLike(personaId.orEmpty())) }

    // DELETE /personas/{personaId}/likes
    override suspend fun personaUnLike(personaId: String?): Flow<Result<Unit>> =
        requestFlow { chatBotRepository.updateLikeStatus(UpdateLike(personaId.orEmpty())) }

    // PUT /chats/{chatId}/trigger-images/{cyreRelId}/pin: pins the trigger image [personaId] in the chat [roomId].
    override suspend fun pin(personaId: String?, roomId: String?): Flow<Any?> =
        requestFlow { chatBotRepository.updatePinned(UpdatePin(roomId.orEmpty(), personaId.orEmpty())) }

    // DELETE /messages/{messageId}
    override suspend fun deleteMessages(roomId: String?): Flow<Any?> =
        requestFlow { chatBotRepository.updateMessages(UpdateMessages(roomId.orEmpty(), hashMapOf(), BodyContent(emptyList()))) }

    // PUT /chats/{chatId} with the new name
    override fun renameChatTitle(personaId: String?, roomId: String?, title: String?): Flow<Any?> =
        requestFlow { updateChat(roomId, "name" to title) }

    // POST /persona-reviews/{personaReviewId}/likes
    override suspend fun reviewLike(reviewId: String?): Flow<Result<Unit>> =
        requestFlow { chatBotRepository.updateReviewWithCallback(UpdateReview(reviewId.orEmpty())) }

    // DELETE /persona-reviews/{personaReviewId}/likes
    override suspend fun reviewUnLike(reviewId: String?): Flow<Result<Unit>> =
        requestFlow { chatBotRepository.updateReviewStatusFlow(UpdateReview(reviewId.orEmpty())) }

    // DELETE /persona-reviews/{personaReviewId} (the repository's updateReview runs deletePersonaReview)
    override suspend fun deleteReview(reviewId: String?): Flow<Result<Unit>> =
        requestFlow { chatBotRepository.updateReview(UpdateReview(reviewId.orEmpty())) }

    // GET /personas/{personaId}/persona-reviews
    override suspend fun personaReviews(limit: Int, page: Int, personaId: String?, order: String?, withDeleted: Boolean): Any? =
        runSuspendCatching {
            // personaId falls back to an empty string. limit, page and withDeleted are always sent
            // as strings, and order only when non-null.
            chatBotRepository.fetchReviews(
                FetchReviews(
                    personaId.orEmpty(),
                    query("limit" to limit.toString(), "page" to page.toString(), "order" to order, "withDeleted" to withDeleted.toString()),
                    true,
                )
            )
        }

    /**
     * Makes no request and returns the failed Result directly.
     */
    override suspend fun fetchUnreadCount(withDeleted: Boolean): Any? = unserved("fetchUnreadCount")

    // GET /my/chats
    override suspend fun fetchChatHistory(
        limit: Int,
        page: Int,
        isArchived: Boolean?,
        isMultiChat: Boolean?,
        order: String?,
        tag: String?,
    ): Any? = runSuspendCatching {
        // limit and page are always present. isArchived, isMultiChat, order and tag appear only
        // when non-null, so with none of them set the request is a plain page of chats.
        chatBotRepository.updateChatBotAssets(
            query("limit" to limit.toString(), "page" to page.toString(), "isArchived" to isArchived?.toString(),
                "isMultiChat" to isMultiChat?.toString(), "order" to order, "tag" to tag)
        )
    }

    // PUT /persona-reviews/{personaReviewId} (the review text; the API takes no images or rate)
    override suspend fun updateReviews(reviewId: String?, images: ArrayList<String>, text: String?, rate: String?): Any? =
        runSuspendCatching { chatBotRepository.insertReview(InsertReview(reviewId, text.orEmpty())) }

    /**
     * Makes no request and returns the failed Result directly.
     */
    override suspend fun reportChatBot(id: String?, reason: String?, detail: String?): Any? = unserved("reportChatBot")

    // PUT /chats/{chatId}/trigger-images/{cyreRelId}/unpin
    override suspend fun unpin(personaId: String?, roomId: String?): Flow<Any?> =
        requestFlow { chatBotRepository.updatePin(UpdatePin(roomId.orEmpty(), personaId.orEmpty())) }

    // PUT /chats/{chatId}
    override suspend fun updateArchived(isArchived: Boolean, roomId: String?): Flow<Any?> =
        requestFlow { updateChat(roomId, "isArchived" to isArchived) }

    // PUT /chats/{chatId} with the new name
    override suspend fun updateChatTitle(roomId: String?, title: String?): Flow<Result<Unit>> =
        requestFlow { updateChat(roomId, "name" to title) }

    // Bookmarks (POST) or un-bookmarks (DELETE) /personas/{personaId}/bookmarks.
    override fun setFavorite(personaId: String?, isFavorite: Boolean, userIds: List<String>): Flow<Any?> =
        requestFlow {
            // Both branches send this same request, which carries only the persona id, falling
            // back to an empty string when null.
            val request = com.fenterio.data.request.update_chatbot_assets.UpdatePersona(
                com.fenterio.data.request.update_chatbot_assets.UpdatePersona.Persona(personaId.orEmpty())
            )
            // isFavorite true calls updatePersona, which bookmarks; false calls
            // updatePersonaProfile, which removes the bookmark.
            if (isFavorite) chatBotRepository.updatePersona(request) else chatBotRepository.updatePersonaProfile(request)
        }

    /**
     * Makes no request and emits a single failed Result, whatever arguments it is given.
     */
    override fun createChatBot(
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
        isPublic: Boolean,
    ): Flow<Any?> = flowOf(unserved("createChatBot"))

    // PUT /chats/{chatId}
    override suspend fun updateMuted(isMuted: Boolean, roomId: String?): Flow<Any?> =
        requestFlow { updateChat(roomId, "isMuted" to isMuted) }

    // POST /persona-chats; the arguments are CreatePersonaChats' fields in its order.
    override fun createPersonaChats(
        personaId: String?,
        universeId: String?,
        sceneId: String?,
        refModelCode: String?,
        story: String?,
        callName: String?,
        includePhoneNumber: Boolean,
        isNovel: Boolean,
        alviLorId: String?,
    ): Flow<Result<PersonaChatsId>> = requestFlow {
        // The nullable ids go into the request as they are, without the empty-string fallback
        // other methods apply.
        chatBotRepository.createPersonaChats(
            CreatePersonaChats(
                personaId, universeId, sceneId, refModelCode, story, callName, includePhoneNumber, isNovel, alviLorId,
            )
        )
    }

    // PUT /persona-chats/{chatId}/ref-models with the chosen model setting's id (the first commit's UpdateRefModelsSuspend)
    @Suppress("UNCHECKED_CAST")
    override suspend fun updateAiModel(roomId: String?, modelId: String?): Flow<Result<Unit>> =
        requestFlow { UpdateRefModelsSuspend(this, roomId.orEmpty(), modelId)() as Response<Unit> }

    // DELETE /my/chats/bulk
    override suspend fun deleteChats(roomIds: List<String>): Flow<Result<Unit>> =
        requestFlow { chatBotRepository.deletePersonaChats(DeletePersonaChats(query("chatIds" to roomIds.joinToString(",")))) }

    // PUT /persona-reviews/{personaReviewId}
    override suspend fun updateCharacterReview(reviewId: String?, content: String?): Flow<Result<Unit>> =
        requestFlow { chatBotRepository.insertReview(InsertReview(reviewId, content.orEmpty())) }

    // GET /trigger-images/v2?chatId=
    override suspend fun triggerImages(roomId: String?): Flow<Any?> =
        requestFlow { chatBotRepository.fetchWithParams(query("chatId" to roomId)) }

    // GET /messages/{messageId}
    override fun getMessage(messageId: String?, authorInfo: Boolean): Flow<Result<Reply>> =
        requestFlow {
            // UpdateMessages carries the GET request's parts: the message id, the authorInfo flag
            // as its one query entry, and an empty content list.
            chatBotRepository.updateMessagesList(
                UpdateMessages(messageId.orEmpty(), hashMapOf("authorInfo" to authorInfo), BodyContent(emptyList()))
            )
        }

    // PUT /messages/{messageId}: the edited text as the message's one content, under the key the editor holds for it
    // (USER_TXT / CHARACTER_TXT, so a persona message stays the persona's) and a new uuid, as the app gives each content.
    override fun updateMessage(messageId: String, text: String, regenerate: Boolean, key: String): Flow<Result<Reply>> =
        requestFlow {
            // A fresh random UUID is made on each call, so saving the same text twice gives the
            // content two different ids.
            val content = Content(key, Body(text), UUID.randomUUID().toString())
            // regenerate travels as a Boolean query entry, and the body holds exactly one content.
            chatBotRepository.updateMessagesStatus(
                UpdateMessages(messageId, hashMapOf("regenerate" to regenerate), BodyContent(listOf(content)))
            )
        }

    // POST /trigger-image-purchases
    override suspend fun attachMedia(cyreRelIds: String?): Flow<Result<Unit>> =
        requestFlow { chatBotRepository.submitWithParams(query("cyreRelIds" to cyreRelIds)) }

    // Pins or unpins (PUT .../pin, .../unpin) the trigger image [personaId] in the chat [roomId].
    override fun pinPersona(personaId: String?, roomId: String?, isPinned: Boolean?): Flow<Any?> =
        requestFlow {
            // Both branches use the same request, with the chat id first and the image id second.
            val request = UpdatePin(roomId.orEmpty(), personaId.orEmpty())
            // Only isPinned == true pins; false and null both unpin.
            if (isPinned == true) chatBotRepository.updatePinned(request) else chatBotRepository.updatePin(request)
        }

    // DELETE /personas/{personaId}
    override suspend fun deletePersona(personaId: String?): Flow<Any?> =
        requestFlow { chatBotRepository.deletePersona(DeletePersona(personaId.orEmpty())) }

    // POST /user-notes
    override fun writeUserNote(chatId: String, note: String?, isActive: Boolean?): Flow<Result<Unit>> =
        requestFlow { chatBotRepository.fetchPersonaAssets(query("chatId" to chatId, "note" to note, "isActive" to isActive)) }

    // GET /personas/{personaId}/updatable
    override suspend fun refreshPersona(personaId: String?): Flow<Any?> =
        requestFlow { chatBotRepository.fetchPersonaOverview(FetchPersona(true, personaId.orEmpty(), hashMapOf())) }

    // PUT /chats/{chatId}
    override suspend fun markRead(roomId: String?): Flow<Any?> =
        requestFlow { updateChat(roomId, "isRead" to true) }

    // GET /my/chats
    override suspend fun fetchMyChats(
        isArchived: Boolean?,
        isMultiChat: Boolean,
        sortOrder: SortOrder,
        limit: Int,
        page: Int,
        keyword: String?,
    ): Any? = runSuspendCatching {
        // isMultiChat, order, limit and page are always sent. isArchived and keyword are sent only
        // when non-null.
        chatBotRepository.updateChatBotAssets(
            query("isArchived" to isArchived?.toString(), "isMultiChat" to isMultiChat.toString(), "order" to sortOrder.value,
                "limit" to limit.toString(), "page" to page.toString(), "keyword" to keyword)
        )
    }

    /**
     * Makes no request and returns the failed Result directly.
     */
    override suspend fun fetchSceneFeed(limit: Int, page: Int, order: String?, tag: String?): Any? = unserved("fetchSceneFeed")

    /**
     * Makes no request and emits one failed Result.
     */
    override fun getSceneById(sceneId: String?): Flow<Any?> = flowOf(unserved("getSceneById"))

    // GET /personas/v2
    override suspend fun fetchPersonaList(limit: Int, page: Int, sortOrder: SortOrder, keyword: String?, tag: String?): Any? =
        runSuspendCatching {
            // query() yields a string-typed map. Copying it into a HashMap<String, Any> gives
            // FetchPersonas the type it takes, and the null-valued keys have already been dropped.
            chatBotRepository.fetchPersonas(
                FetchPersonas(HashMap<String, Any>(query("limit" to limit.toString(), "page" to page.toString(),
                    "order" to sortOrder.value, "keyword" to keyword, "tag" to tag)))
            )
        }

    // PUT /chats/{chatId}
    override fun muteChat(roomId: String?, isMuted: Boolean): Flow<Any?> =
        requestFlow { updateChat(roomId, "isMuted" to isMuted) }

    /**
     * Makes no request and returns the failed Result directly.
     */
    override suspend fun fetchSceneList(limit: Int, page: Int, isGeneral: Boolean?, order: String?): Any? =
        unserved("fetchSceneList")

    // GET /personas/v2
    override suspend fun fetchPersonasByGender(
        page: Int?,
        limit: Int?,
        keyword: String?,
        tag: String?,
        order: String?,
        gender: TargetGender?,
    ): Any? = runSuspendCatching {
        // The gender is sent as its enum constant's name, and a null gender drops the key. Page
        // and limit are stringified only when present, so an all-null call sends an empty map.
        chatBotRepository.fetchPersonas(
            FetchPersonas(HashMap<String, Any>(query("page" to page?.toString(), "limit" to limit?.toString(),
                "keyword" to keyword, "tag" to tag, "order" to order, "targetGender" to gender?.name)))
        )
    }

    /**
     * Shared by every chat update that changes the name, archive, mute or read flag. A null roomId
     * becomes an empty path id. A pair whose value is null is dropped, so renaming with a null
     * title sends an empty update map. For example, updateArchived(true, "r1") sends id "r1" with
     * {isArchived=true}, and the Boolean is not stringified.
     */
    private suspend fun updateChat(roomId: String?, vararg fields: Pair<String, Any?>): Response<Unit> =
        chatBotRepository.updateChatBotAssetsWithName(roomId.orEmpty(), query(*fields))

    // GET /messages?chatId=
    override fun getHistory(chatId: String): Flow<Result<ApiResult<History>>> =
        requestFlow { chatBotRepository.fetchChatBotConfig(hashMapOf("chatId" to chatId)) }

    // POST /messages/v2
    override fun sendMessage(chatId: String, contents: List<Content>, modelId: String, sessionId: String): Flow<Result<MessageResponse>> =
        requestFlow { chatBotRepository.insertMessage(InsertMessage(chatId, contents, modelId, null)) }

    // POST /messages/{messageId}/v2/reroll
    override fun regenerateMessage(chatId: String, messageId: String, modelId: String): Flow<Result<Reroll>> =
        requestFlow { chatBotRepository.insertReRollChat(InsertReRoll(chatId, messageId, modelId)) }

    // GET /ref-model-settings-by-country
    override suspend fun getRefModels(page: Int, limit: Int, sort: SortOrder, category: String, keyword: String?): Result<ApiResult<AiRefModel>> =
        runSuspendCatching {
            // category is always sent. keyword is sent only when non-null, and the SortOrder goes
            // in as its value under "order".
            chatBotRepository.fetchPersonaList(query("page" to page.toString(), "limit" to limit.toString(),
                "order" to sort.value, "category" to category, "keyword" to keyword))
        }

    // GET /messages/stream: the stream's chunks as StreamingMapper turns them into results
    override fun sendStreamingMessage(chatId: String, contents: List<Content>, modelId: String, sessionId: String): Flow<Result<StreamingMessageResponse>?> =
        flow { chatBotRepository.insertMessageStream(InsertMessage(chatId, contents, modelId, null)).collect(StreamingMapper(this)) }

    // GET /messages/reroll/stream
    override fun rerollStreamingMessage(chatId: String, modelId: String, messageId: String): Flow<Result<StreamingMessageResponse>?> =
        flow { chatBotRepository.insertReRoll(InsertReRoll(chatId, messageId, modelId)).collect(StreamingMapper(this)) }

    // GET /messages/stream-mode
    override fun getUserSetting(): Flow<Result<StreamingMode>> = requestFlow { chatBotRepository.fetchUserSettings() }

    // GET search/personas/v2: the keys the scene search sends (keyword, ordering and adult only when set).
    override suspend fun fetchSceneFeed(page: Int, limit: Int, keyword: String?, ordering: String?, adult: Boolean?, is_authentication: Boolean): Result<ApiResult<SearchPersonas>> {
        // page, limit and is_authentication are always in the map as Int and Boolean values.
        val queries = hashMapOf<String, Any>("page" to page, "limit" to limit, "is_authentication" to is_authentication)
        // keyword, ordering and adult are added only when non-null, so an unset filter sends no
        // key at all.
        keyword?.let { queries["keyword"] = it }
        ordering?.let { queries["ordering"] = it }
        adult?.let { queries["adult"] = it }
        // is_authentication is given twice: as the request's first argument and as a query entry.
        // The map is built before runSuspendCatching, and only the repository call runs inside it.
        return runSuspendCatching { chatBotRepository.fetchSearchPersonas(FetchSearchPersonas(is_authentication, queries)) }
    }

    /**
     * Builds a FindOpenRecommendedChatSetsLambda from this use case and the arguments, then
     * invokes it inside runSuspendCatching. The query it sends is that class's.
     */
    override suspend fun findOpenRecommendedChatSets(page: Int?, size: Int?, type: String?, sort: String?, targetAgent: String?, filterGender: TargetGender?): Result<ApiResult<OpenRecommendedChatSet>> =
        runSuspendCatching { FindOpenRecommendedChatSetsLambda(this, page, size, type, sort, targetAgent, filterGender)() }

    // GET /trigger-images/v2 (the keys FindTriggerImagesLambda sends): up to 100 images, the first page.
    override suspend fun getTriggerImages(personaId: String): Result<ApiResult<TriggerImages>> =
        runSuspendCatching {
            // personaId is non-null here, so all four keys are always sent, with page and limit as
            // Int values. Images beyond the first 100 are never requested.
            chatBotRepository.fetchWithParams(query("personaId" to personaId, "page" to 1, "limit" to 100, "order" to "displayOrder"))
        }

    // GET /trigger-images/v2: one page of a persona's trigger images, keys as FindTriggerImagesLambda names them.
    override suspend fun findTriggerImages(personaId: String?, page: Int?, limit: Int?, order: String?, isActive: Boolean?, locked: Boolean?): Result<ApiResult<TriggerImages>> =
        runSuspendCatching {
            // Each of the six keys is dropped when its argument is null, so a call with every
            // argument null sends an empty query map. page, limit and the two flags go in as Int
            // and Boolean values.
            chatBotRepository.fetchWithParams(query("personaId" to personaId, "page" to page, "limit" to limit, "order" to order, "isActive" to isActive, "locked" to locked))
        }
}
