/*
 * Declares the Retrofit service for chat features: messages and rerolls, chat rooms, personas with
 * their bookmarks, likes and reviews, trigger images, reference-model settings, user notes and
 * recommended chat sets. Retrofit builds the implementation from the annotations, so each method
 * is one HTTP request, with no state shared between calls and no required call order. Every method
 * is suspend and returns Response, so an HTTP error status arrives as a Response whose
 * isSuccessful is false rather than as an exception. Toggles come in two styles: POST and DELETE
 * on one path, or PUT to separate on/off or pin/unpin paths.
 */
package app.api2

import com.fenterio.core.model.common.AiRefModel
import com.fenterio.core.model.common.ApiResult
import com.fenterio.core.model.common.ChatRoomProcessing
import com.fenterio.core.model.common.History
import com.fenterio.core.model.common.MessageResponse
import com.fenterio.core.model.common.OpenRecommendedChatSet
import com.fenterio.core.model.common.Persona
import com.fenterio.core.model.common.PersonaChats
import com.fenterio.core.model.common.PersonaChatsId
import com.fenterio.core.model.common.PersonaUpdatable
import com.fenterio.core.model.common.Reply
import com.fenterio.core.model.common.Reroll
import com.fenterio.core.model.common.ReviewListResult
import com.fenterio.core.model.common.TriggerImages
import com.fenterio.data.request.chatbot.BodyContent
import com.fenterio.data.request.chatbot.CreatePersonaChats
import com.fenterio.data.request.chatbot.InsertMessage
import com.fenterio.data.request.chatbot.InsertReRoll
import com.fenterio.data.request.chatbot.InsertReview
import com.fenterio.data.request.chatbot.ref_models.UpdateRefModels
import com.fenterio.data.request.reply.InsertReply
import com.fenterio.data.request.search_chatbot.SearchPersonas
import com.fenterio.data.request.update_chatbot_assets.FetchUpdatePersona
import com.fenterio.data.request.update_chatbot_assets.UpdatePersona
import com.fenterio.data.request.user_note.UserNote
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap
import java.util.HashMap

/**
 * Paths that begin with a slash resolve against the host root of the base URL, dropping any path
 * the base URL has. Path variables are percent-encoded, so an id containing a slash fills one
 * segment rather than splitting into two.
 */
interface ChatbotApi {

    /**
     * Query values are strings here, while most lists in this interface take Any. Retrofit throws
     * IllegalArgumentException for a null query map, so callers pass an empty map when there is
     * nothing to filter.
     */
    @GET("/messages")
    suspend fun getMessages(@QueryMap queries: HashMap<String, String>?): Response<ApiResult<History>>

    /**
     * The chat id fills the {chatId} segment, and the body decodes straight to ChatRoomProcessing,
     * without the ApiResult wrapper that the list endpoints use.
     */
    @GET("/chats/{chatId}/messages/is-processing")
    suspend fun getChatProcessingStatus(@Path("chatId") chatId: String): Response<ChatRoomProcessing>

    /**
     * Map values are typed Any, and Retrofit sends each one as its toString(), so an Int 2 and a
     * String "2" produce the same query parameter.
     */
    @GET("/trigger-images/v2")
    suspend fun getTriggerImages(
        @QueryMap queries: HashMap<String, Any>?,
    ): Response<ApiResult<TriggerImages>>

    /**
     * Takes the same query shape and decodes the same result type as getTriggerImages, but under
     * /my, so one decoding path serves both lists.
     */
    @GET("/my/trigger-images")
    suspend fun getMyTriggerImages(
        @QueryMap queries: HashMap<String, Any>?,
    ): Response<ApiResult<TriggerImages>>

    /**
     * The purchase is described only by string pairs in the body, which are serialized by the
     * converter the Retrofit instance was built with. The Unit result means success is read from
     * the status code alone.
     */
    @POST("/trigger-image-purchases")
    suspend fun purchaseTriggerImages(
        @Body body: HashMap<String, String>,
    ): Response<Unit>

    /**
     * Pairs with unpinCyreRel, which differs only in its final segment. Both take the chat id
     * first and the cyreRelId second, matching the order of the segments in the path.
     */
    @PUT("/chats/{chatId}/trigger-images/{cyreRelId}/pin")
    suspend fun pinCyreRel(
        @Path("chatId") chatId: String,
        @Path("cyreRelId") cyreRelId: String,
    ): Response<Unit>

    @PUT("/chats/{chatId}/trigger-images/{cyreRelId}/unpin")
    suspend fun unpinCyreRel(
        @Path("chatId") chatId: String,
        @Path("cyreRelId") cyreRelId: String,
    ): Response<Unit>

    /**
     * Query values are strings here, while getPersonas and getTopPersonas take Any. All three
     * decode into ApiResult<Persona>.
     */
    @GET("/my/personas")
    suspend fun getMyPersonas(@QueryMap queries: HashMap<String, String>?): Response<ApiResult<Persona>>

    @GET("/personas/v2")
    suspend fun getPersonas(@QueryMap queries: HashMap<String, Any>?): Response<ApiResult<Persona>>

    @GET("/personas/top/v2")
    suspend fun getTopPersonas(
        @QueryMap queries: HashMap<String, Any>?,
    ): Response<ApiResult<Persona>>

    @GET("/my/bookmarks/personas")
    suspend fun getBookmarkedPersonas(
        @QueryMap queries: HashMap<String, Any>?,
    ): Response<ApiResult<Persona>>

    /**
     * Takes the same id and Boolean query flags as getPersona, but under /public. Each flag is
     * sent as "true" or "false".
     */
    @GET("/public/personas/{personaId}")
    suspend fun getPublicPersona(
        @Path("personaId") personaId: String,
        @QueryMap queries: HashMap<String, Boolean>?,
    ): Response<Persona>

    @GET("/personas/{personaId}")
    suspend fun getPersona(
        @Path("personaId") personaId: String,
        @QueryMap queries: HashMap<String, Boolean>?,
    ): Response<Persona>

    /**
     * Decodes a PersonaUpdatable instead of a Persona for the same id and flag shape as
     * getPersona.
     */
    @GET("/personas/{personaId}/updatable")
    suspend fun getPersonaUpdatable(
        @Path("personaId") personaId: String,
        @QueryMap queries: HashMap<String, Boolean>?,
    ): Response<PersonaUpdatable>

    /**
     * Sends a FetchUpdatePersona body and decodes the response as UpdatePersona. The persona id
     * comes from the path, not the body.
     */
    @PUT("/personas/{personaId}")
    suspend fun updatePersona(
        @Path("personaId") personaId: String,
        @Body body: FetchUpdatePersona,
    ): Response<UpdatePersona>

    @DELETE("/personas/{personaId}")
    suspend fun deletePersona(@Path("personaId") personaId: String): Response<Unit>

    /**
     * Adding and removing a bookmark use the same path with POST and DELETE, so the HTTP method
     * alone selects the action. likePersona and deletePersonaLike follow the same rule.
     */
    @POST("/personas/{personaId}/bookmarks")
    suspend fun addPersonaBookmark(@Path("personaId") personaId: String): Response<Unit>

    @DELETE("/personas/{personaId}/bookmarks")
    suspend fun removePersonaBookmark(@Path("personaId") personaId: String): Response<Unit>

    /**
     * Unlike the other paths, this one has no leading slash, so Retrofit appends it to the base
     * URL's path instead of resolving it from the host root. The two agree only when the base URL
     * has no path beyond the host.
     */
    @GET("search/personas/v2")
    suspend fun searchPersonas(
        @QueryMap queries: HashMap<String, Any>?,
    ): Response<ApiResult<SearchPersonas>>

    @POST("/personas/{personaId}/likes")
    suspend fun likePersona(@Path("personaId") personaId: String): Response<Unit>

    @DELETE("/personas/{personaId}/likes")
    suspend fun deletePersonaLike(@Path("personaId") personaId: String): Response<Unit>

    /**
     * Image view mode is switched by a PUT to separate /on and /off paths, so the caller picks the
     * target state and the request carries no body.
     */
    @PUT("/persona-chats/{personaChatId}/image-view-modes/on")
    suspend fun enablePersonaChatImageViewMode(
        @Path("personaChatId") personaChatId: String,
    ): Response<Unit>

    @PUT("/persona-chats/{personaChatId}/image-view-modes/off")
    suspend fun disablePersonaChatImageViewMode(
        @Path("personaChatId") personaChatId: String,
    ): Response<Unit>

    /**
     * The new chat's id comes back as PersonaChatsId in the response body.
     */
    @POST("/persona-chats")
    suspend fun createPersonaChat(@Body body: CreatePersonaChats): Response<PersonaChatsId>

    @GET("/my/chats")
    suspend fun getMyPersonaChats(
        @QueryMap queries: HashMap<String, String>?,
    ): Response<ApiResult<PersonaChats>>

    /**
     * The update body is an untyped map, so field names and value types are not checked at compile
     * time. The Kotlin parameter is named id but fills {chatId}.
     */
    @PUT("/chats/{chatId}")
    suspend fun updateChat(@Path("chatId") id: String, @Body body: HashMap<String, Any>): Response<Unit>

    /**
     * A DELETE with no body, so which chats are removed is carried only in the string query map.
     */
    @DELETE("/my/chats/bulk")
    suspend fun deleteChats(@QueryMap queries: HashMap<String, String>?): Response<Unit>

    /**
     * Decodes one PersonaChats directly, while getMyPersonaChats wraps the same type in ApiResult.
     */
    @GET("/chats/{chatId}")
    suspend fun getChat(@Path("chatId") id: String): Response<PersonaChats>

    /**
     * Sends UpdateRefModels as the PUT body for the persona chat. The result carries only the
     * status.
     */
    @PUT("/persona-chats/{personaChatId}/ref-models")
    suspend fun updatePersonaChatRefModels(
        @Path("personaChatId") personaChatId: String,
        @Body updateRefModels: UpdateRefModels,
    ): Response<Unit>

    /**
     * The only query map in this interface that is declared non-null, so Kotlin rejects a null map
     * at compile time. Results wrap AiRefModel in ApiResult, while the by-id variant below returns
     * a bare AiRefModel.
     */
    @GET("/ref-model-settings-by-country")
    suspend fun getRefModelSettingsByCountry(
        @QueryMap queries: HashMap<String, Any>,
    ): Response<ApiResult<AiRefModel>>

    @GET("/ref-model-settings-by-country/{refModelSettingByCountryId}")
    suspend fun getRefModelSettingByCountry(
        @Path("refModelSettingByCountryId") refModelSettingByCountryId: String,
    ): Response<AiRefModel>

    /**
     * Creating a note takes an untyped map body and returns only a status, while updateUserNote
     * decodes the stored UserNote.
     */
    @POST("/user-notes")
    suspend fun createUserNote(@Body body: HashMap<String, Any>): Response<Unit>

    @GET("/user-notes")
    suspend fun getUserNotes(
        @QueryMap queries: HashMap<String, Any>?,
    ): Response<ApiResult<UserNote>>

    @PUT("/user-notes/{userNoteId}")
    suspend fun updateUserNote(
        @Path("userNoteId") userNoteId: String,
        @Body body: HashMap<String, Any>,
    ): Response<UserNote>

    /**
     * Lists rerolls by query. rerollMessage below creates a reroll for a single message.
     */
    @GET("/messages/rerolls")
    suspend fun getRerolls(@QueryMap queries: HashMap<String, Any>?): Response<ApiResult<Reroll>>

    /**
     * メッセージの取得
     */
    @GET("/messages/{messageId}")
    suspend fun getMessage(
        @Path("messageId") messageId: String,
        @QueryMap queries: HashMap<String, Any>?,
    ): Response<Reply>

    /**
     * Options for deleting a message travel in the query map, because this DELETE sends no body.
     */
    @DELETE("/messages/{messageId}")
    suspend fun deleteMessage(
        @Path("messageId") messageId: String,
        @QueryMap queries: HashMap<String, Any>?,
    ): Response<Unit>

    /**
     * Edits the message with a BodyContent body and decodes the result as Reply, the same type
     * getMessage returns.
     */
    @PUT("/messages/{messageId}")
    suspend fun updateMessage(
        @Path("messageId") messageId: String,
        @Body body: BodyContent,
    ): Response<Reply>

    /**
     * The version segment sits after the message id, unlike createMessage, where it follows
     * /messages. The new Reroll is decoded from the response.
     */
    @POST("/messages/{messageId}/v2/reroll")
    suspend fun rerollMessage(
        @Path("messageId") messageId: String,
        @Body body: InsertReRoll,
    ): Response<Reroll>

    /**
     * Sends InsertMessage and decodes MessageResponse. Edits and rerolls use the per-message paths
     * above.
     */
    @POST("/messages/v2")
    suspend fun createMessage(@Body body: InsertMessage): Response<MessageResponse>

    /**
     * The public and non-public persona review lists share the same path shape, string query map
     * and ReviewListResult.
     */
    @GET("/public/personas/{personaId}/persona-reviews")
    suspend fun getPublicPersonaReviews(
        @Path("personaId") personaId: String,
        @QueryMap queries: HashMap<String, String>?,
    ): Response<ReviewListResult>

    // Reviews across personas, filtered by the query (ChatBotRemoteDataSourceImpl.fetchPersonaReviews).
    @GET("/persona-reviews")
    suspend fun getReviews(@QueryMap queries: HashMap<String, Any>?): Response<ReviewListResult>

    @GET("/personas/{personaId}/persona-reviews")
    suspend fun getPersonaReviews(
        @Path("personaId") personaId: String,
        @QueryMap queries: HashMap<String, String>?,
    ): Response<ReviewListResult>

    /**
     * Create and update share InsertReview as the body. Create addresses the persona, while update
     * and delete address the review by its own id.
     */
    @POST("/personas/{personaId}/persona-reviews")
    suspend fun createPersonaReview(
        @Path("personaId") personaId: String,
        @Body body: InsertReview,
    ): Response<Unit>

    @DELETE("/persona-reviews/{personaReviewId}")
    suspend fun deletePersonaReview(@Path("personaReviewId") personaReviewId: String): Response<Unit>

    @PUT("/persona-reviews/{personaReviewId}")
    suspend fun updatePersonaReview(
        @Path("personaReviewId") personaReviewId: String,
        @Body body: InsertReview,
    ): Response<Unit>

    @POST("/persona-reviews/{personaReviewId}/likes")
    suspend fun likePersonaReview(@Path("personaReviewId") personaReviewId: String): Response<Unit>

    @DELETE("/persona-reviews/{personaReviewId}/likes")
    suspend fun deletePersonaReviewLike(@Path("personaReviewId") personaReviewId: String): Response<Unit>

    /**
     * Review pins use POST and DELETE on one path, unlike the PUT pin/unpin pair for trigger
     * images.
     */
    @POST("/persona-reviews/{personaReviewId}/pin")
    suspend fun pinPersonaReview(@Path("personaReviewId") personaReviewId: String): Response<Unit>

    @DELETE("/persona-reviews/{personaReviewId}/pin")
    suspend fun unpinPersonaReview(@Path("personaReviewId") personaReviewId: String): Response<Unit>

    /**
     * Replies decode into ReviewListResult, the same type as the review lists, and take Any-typed
     * query values.
     */
    @GET("/persona-reviews/{personaReviewId}/replies")
    suspend fun getPersonaReviewReplies(
        @Path("personaReviewId") personaReviewId: String,
        @QueryMap queries: HashMap<String, Any>?,
    ): Response<ReviewListResult>

    @POST("/persona-reviews/{personaReviewId}/replies")
    suspend fun createPersonaReviewReply(
        @Path("personaReviewId") personaReviewId: String,
        @Body body: InsertReply,
    ): Response<Unit>

    /**
     * Replies are deleted through their own /persona-review-replies path rather than a path under
     * the review, so only the reply id is needed.
     */
    @DELETE("/persona-review-replies/{replyId}")
    suspend fun deletePersonaReviewReply(@Path("replyId") replyId: String): Response<Unit>

    /**
     * Query values are sent via toString(), and the results wrap OpenRecommendedChatSet in
     * ApiResult.
     */
    @GET("/open-recommended-chat-sets")
    suspend fun getOpenRecommendedChatSets(
        @QueryMap queries: HashMap<String, Any>?,
    ): Response<ApiResult<OpenRecommendedChatSet>>
}
