/*
 * Declares the suspend network operations for personas, chats, messages, reviews, replies,
 * bookmarks, pins and reference models, each returning a Retrofit Response that wraps a model type
 * or Unit. ChatBotRemoteDataSourceImpl implements it by forwarding each call to an endpoint of a
 * ChatbotApi proxy. That endpoint's name often differs from the method name here, so check the
 * mapping in that class before changing a caller. Most methods take a request object that the
 * implementation unpacks into ids and query maps. The others take a raw query map or an id, which
 * is passed on as given.
 */
package app.remote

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
import com.fenterio.data.request.search_chatbot.SearchPersonas
import com.fenterio.data.request.user_note.UserNote
import retrofit2.Response
import com.fenterio.data.request.chatbot.CreatePersonaChats
import com.fenterio.data.request.chatbot.DeletePersona
import com.fenterio.data.request.chatbot.DeletePersonaChats
import com.fenterio.data.request.chatbot.FetchMyPersona
import com.fenterio.data.request.chatbot.FetchOpenRecommendedChatSets
import com.fenterio.data.request.chatbot.FetchPersona
import com.fenterio.data.request.chatbot.FetchPersonas
import com.fenterio.data.request.chatbot.FetchReviews
import com.fenterio.data.request.chatbot.FetchSearchPersonas
import com.fenterio.data.request.chatbot.InsertMessage
import com.fenterio.data.request.chatbot.InsertReRoll
import com.fenterio.data.request.chatbot.InsertReview
import com.fenterio.data.request.chatbot.UpdateImageViewModes
import com.fenterio.data.request.chatbot.UpdateLike
import com.fenterio.data.request.chatbot.UpdateMessages
import com.fenterio.data.request.chatbot.UpdatePin
import com.fenterio.data.request.chatbot.UpdateReview
import com.fenterio.data.request.chatbot.ref_models.FetchRefModel
import com.fenterio.data.request.chatbot.ref_models.UpdateRefModels
import com.fenterio.data.request.chatbot.review_reply.FetchChatBotReviewReply
import com.fenterio.data.request.reply.DeleteReply
import com.fenterio.data.request.reply.InsertReply
import com.fenterio.data.request.update_chatbot_assets.FetchUpdatePersona
import com.fenterio.data.request.update_chatbot_assets.UpdatePersona

import java.util.HashMap

// Description: ChatBot Api interface
interface ChatBotApi {

    // ** ChatBot ** //

    suspend fun fetchChatBotOptions(queries: HashMap<String, Any>): Response<Unit>
    /**
     * Every method returns the Retrofit Response of the ChatbotApi endpoint that
     * ChatBotRemoteDataSourceImpl calls for it.
     */
    suspend fun fetchPersonas(request: FetchPersonas): Response<ApiResult<Persona>>
    /**
     * Reaches getPersonaReviews when request.isLogin is true and getPublicPersonaReviews
     * otherwise, both with request.id and request.queries.
     */
    suspend fun fetchReviews(request: FetchReviews): Response<ReviewListResult>
    suspend fun fetchChatBotSettings(queries: HashMap<String, Any>): Response<ApiResult<TriggerImages>>
    suspend fun fetchMyPersona(request: FetchMyPersona): Response<ApiResult<Persona>>
    /**
     * Reaches getChatProcessingStatus with the given id, so the result is a ChatRoomProcessing
     * rather than a Persona.
     */
    suspend fun fetchPersonaById(id: String): Response<ChatRoomProcessing>

    suspend fun fetchPersonaStatus(request: FetchPersona): Response<PersonaUpdatable>
    /**
     * Reaches getBookmarkedPersonas with the query map unchanged.
     */
    suspend fun fetchPersonaRecommendations(queries: HashMap<String, Any>): Response<ApiResult<Persona>>
    /**
     * Reaches getTopPersonas with the query map unchanged.
     */
    suspend fun fetchFilteredChats(queries: HashMap<String, Any>): Response<ApiResult<Persona>>

    suspend fun deletePersona(request: DeletePersona): Response<Unit>
    suspend fun deletePersonaChats(request: DeletePersonaChats): Response<Unit>
    suspend fun deleteReply(request: DeleteReply): Response<Unit>


    // ** Update ** //
    suspend fun updateReviewMeta(request: UpdateReview): Response<Unit>
    suspend fun updateReviewStatus(request: UpdateReview): Response<Unit>
    suspend fun updateLikeState(request: UpdateLike): Response<Unit>
    suspend fun updateReviewContent(request: UpdateReview): Response<Unit>
    suspend fun updateReviewFlags(request: UpdateReview): Response<Unit>
    suspend fun updatePin(request: UpdatePin): Response<Unit>
    suspend fun updateReviewVisibility(request: UpdateReview): Response<Unit>
    /**
     * Both this and updatePersonaAssets send only request.persona.id, and the two differ only in
     * adding or removing a bookmark.
     */
    suspend fun updatePersona(request: UpdatePersona): Response<Unit>
    suspend fun updatePersonaAssets(request: UpdatePersona): Response<Unit>
    suspend fun updateLike(request: UpdateLike): Response<Unit>

    /**
     * Reaches getRefModelSettingsByCountry, so the page holds AiRefModel entries.
     */
    suspend fun fetchPersonaFeed(queries: HashMap<String, Any>): Response<ApiResult<AiRefModel>>
    /**
     * Reaches updateUserNote with the id and query map and returns the resulting UserNote.
     */
    suspend fun fetchPersonaSummary(id: String, queries: HashMap<String,Any>): Response<UserNote>

    /**
     * The whole CreatePersonaChats object goes to createPersonaChat, and the response carries the
     * new PersonaChatsId.
     */
    suspend fun createPersonaChats(request: CreatePersonaChats): Response<PersonaChatsId>

    /**
     * Reaches purchaseTriggerImages, after the implementation recasts the map to HashMap<String,
     * String>.
     */
    suspend fun fetchPersonaChats(queries: HashMap<String, Any>): Response<Unit>
    suspend fun fetchPersonaOptions(queries: HashMap<String, Any>): Response<ApiResult<Reroll>>
    /**
     * Reaches getChat with request.personaId only.
     */
    suspend fun fetchPersonaDetail(request: FetchPersona): Response<PersonaChats>
    /**
     * Reaches getMessages, and fetchPersonaTags reaches getMyPersonaChats, both with the map
     * recast to String values.
     */
    suspend fun fetchPersonaByQuery(queries: HashMap<String, Any>): Response<ApiResult<History>>
    suspend fun fetchPersonaTags(queries: HashMap<String, Any>): Response<ApiResult<PersonaChats>>

    /**
     * Reaches deleteMessage with messageId and queriesAny. updateMessageBody and
     * updateMessageQueries take the same request type but reach updateMessage and getMessage.
     */
    suspend fun updateMessages(request: UpdateMessages): Response<Unit>
    /**
     * Turns the image view mode off for request.personaChatId, and updateImageViewModes turns it
     * back on.
     */
    suspend fun updateImageViewMode(request: UpdateImageViewModes): Response<Unit>
    suspend fun fetchPersonaSettings(queries: HashMap<String, Any>): Response<ApiResult<UserNote>>
    /**
     * Reaches getPersona when request.isLogin is true and getPublicPersona otherwise.
     */
    suspend fun fetchPersona(request: FetchPersona): Response<Persona>

    suspend fun updateImageViewModes(request: UpdateImageViewModes): Response<Unit>
    /**
     * Pins the chatId and cyreRelId pair that updatePin unpins.
     */
    suspend fun updatePinStatus(request: UpdatePin): Response<Unit>


    /**
     * Sent through the long-connection proxy. On success the retry-after header is copied into the
     * returned MessageResponse.
     */
    suspend fun insertMessage(request: InsertMessage): Response<MessageResponse>
    suspend fun updateMessageBody(request: UpdateMessages): Response<Reply>
    suspend fun updateMessageQueries(request: UpdateMessages): Response<Reply>


    /**
     * Reaches createPersonaReview, and insertReviewDraft reaches updatePersonaReview. Both need a
     * non-null request.id.
     */
    suspend fun insertReview(request: InsertReview): Response<Unit>
    suspend fun insertReviewDraft(request: InsertReview): Response<Unit>
    suspend fun fetchPersonaReviews(queries: HashMap<String, Any>): Response<ReviewListResult>
    suspend fun fetchChatBotReviewReply(request: FetchChatBotReviewReply): Response<ReviewListResult>
    /**
     * Reaches createPersonaReviewReply. A null id is sent as an empty string instead of throwing.
     */
    suspend fun insertReply(request: InsertReply): Response<Unit>


    suspend fun fetchOpenRecommendedChatSets(request: FetchOpenRecommendedChatSets): Response<ApiResult<OpenRecommendedChatSet>>
    /**
     * The only operation sent through the search proxy.
     */
    suspend fun searchPersonas(request: FetchSearchPersonas): Response<ApiResult<SearchPersonas>>
    /**
     * Sent through the long-connection proxy, with the same retry-after handling as insertMessage.
     */
    suspend fun reroll(request: InsertReRoll): Response<Reroll>
    /**
     * Reaches updateChat with the id and query map.
     */
    suspend fun fetchChatByKey(id:String,queries: HashMap<String, Any>): Response<Unit>
    suspend fun fetchRefModel(request: FetchRefModel): Response<AiRefModel>
    suspend fun updateRefModels(request: UpdateRefModels): Response<Unit>


    /**
     * Reaches updatePersona with the id and request and returns the server's UpdatePersona.
     */
    suspend fun fetchUpdatePersona(id: String, request: FetchUpdatePersona): Response<UpdatePersona>

}
