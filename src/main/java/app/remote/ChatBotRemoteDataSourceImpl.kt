/*
 * Implements ChatBotApi by building three ChatbotApi proxies and forwarding each method to one
 * endpoint on one of them. The proxies come from the Retrofit instances bound with @BaseRetrofit,
 * @LongConnectBaseRetrofit and @SearchRetrofit. Most methods are single expressions that unpack a
 * request object into path ids and query maps, and fetchReviews and fetchPersona pick one of two
 * endpoints by an isLogin flag. insertMessage and reroll are the only calls on the long-connection
 * proxy, and the only ones that rebuild a successful response by copying the retry-after header
 * into the body. The three proxies, created once at construction, are the only state.
 */
package app.remote

import app.api2.ChatbotApi
import com.fenterio.core.model.common.MessageResponse
import com.fenterio.core.model.common.Reroll
import com.fenterio.core.model.network.RetryAfter
import com.fenterio.core.network.annotations.BaseRetrofit
import com.fenterio.core.network.annotations.LongConnectBaseRetrofit
import com.fenterio.core.network.annotations.SearchRetrofit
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

import retrofit2.Response
import retrofit2.Retrofit

// Description: Chatbot RemoteData source is used to fetch data from the server . It implements ChatBotApi .
class ChatBotRemoteDataSourceImpl(@BaseRetrofit createService: Retrofit,@LongConnectBaseRetrofit createLongConnectService: Retrofit,@SearchRetrofit searchService:Retrofit) : ChatBotApi {
    /**
     * Base proxy, used by every method except insertMessage, reroll and searchPersonas.
     */
    private val service = createService.create(ChatbotApi::class.java)
    /**
     * Used only by insertMessage and reroll.
     */
    private val longConnectService = createLongConnectService.create(ChatbotApi::class.java)
    private val searchService = searchService.create(ChatbotApi::class.java)

    /**
     * Passes the query map unchanged to createUserNote.
     */
    override suspend fun fetchChatBotOptions(queries: HashMap<String, Any>) = service.createUserNote(queries)

    override suspend fun fetchPersonas(request:FetchPersonas) = service.getPersonas(request.queries)

    /**
     * isLogin selects the endpoint, while the id and queries are passed the same way to either
     * one.
     */
    override suspend fun fetchReviews(request: FetchReviews) = if(request.isLogin) service.getPersonaReviews(request.id,request.queries) else service.getPublicPersonaReviews(request.id,request.queries)

    override suspend fun fetchChatBotSettings(queries: HashMap<String, Any>) = service.getTriggerImages(queries)

    override suspend fun fetchMyPersona(request:FetchMyPersona) = service.getMyPersonas(request.queries)

    override suspend fun fetchPersonaById(id: String) = service.getChatProcessingStatus(id)

    /**
     * personaId goes as the first argument and the query map as the second.
     */
    override suspend fun fetchPersonaStatus(request:FetchPersona) = service.getPersonaUpdatable(request.personaId,request.queries)

    override suspend fun fetchPersonaRecommendations(queries: HashMap<String, Any>) = service.getBookmarkedPersonas(queries)

    override suspend fun fetchFilteredChats(queries: HashMap<String, Any>) = service.getTopPersonas(queries)



    /**
     * Only personaId is sent, and nothing else in the request is read.
     */
    override suspend fun deletePersona(request:DeletePersona) = service.deletePersona(request.personaId)

    override suspend fun deletePersonaChats(request:DeletePersonaChats) = service.deleteChats(request.queries)

    override suspend fun deleteReply(request:DeleteReply) = service.deletePersonaReviewReply(request.replyId)

    /**
     * Reaches getMessage and returns its Reply. It does not send request.body.
     */
    override suspend fun updateMessageQueries(request: UpdateMessages) = service.getMessage(request.messageId,request.queriesAny)

    override suspend fun updateReviewMeta(request:UpdateReview) = service.deletePersonaReview(request.id)

    override suspend fun updateReviewStatus(request:UpdateReview) = service.pinPersonaReview(request.id)

    override suspend fun updateLikeState(request:UpdateLike) = service.likePersona(request.id)

    override suspend fun updateReviewContent(request:UpdateReview) = service.likePersonaReview(request.id)

    override suspend fun updateReviewFlags(request:UpdateReview) = service.deletePersonaReviewLike(request.id)

    /**
     * Unpins the chatId and cyreRelId pair, and updatePinStatus below pins the same pair.
     */
    override suspend fun updatePin(request:UpdatePin) = service.unpinCyreRel(request.chatId,request.cyreRelId)

    override suspend fun updateReviewVisibility(request:UpdateReview) = service.unpinPersonaReview(request.id)

    /**
     * Only request.persona.id is read, and the same holds for updatePersonaAssets below.
     */
    override suspend fun updatePersona(request:UpdatePersona) = service.addPersonaBookmark(request.persona.id)

    override suspend fun updatePersonaAssets(request:UpdatePersona) = service.removePersonaBookmark(request.persona.id)

    override suspend fun updateLike(request:UpdateLike) = service.deletePersonaLike(request.id)

    /**
     * Unlike updateMessageQueries above, this sends request.body with the messageId.
     */
    override suspend fun updateMessageBody(request: UpdateMessages) = service.updateMessage(request.messageId,request.body)

    override suspend fun updatePinStatus(request:UpdatePin) = service.pinCyreRel(request.chatId,request.cyreRelId)

    /**
     * Despite the method name, this reaches deleteMessage.
     */
    override suspend fun updateMessages(request:UpdateMessages) = service.deleteMessage(request.messageId,request.queriesAny)

    /**
     * Disables the image view mode, and updateImageViewModes below enables it, for the same
     * personaChatId.
     */
    override suspend fun updateImageViewMode(request:UpdateImageViewModes) = service.disablePersonaChatImageViewMode(request.personaChatId)

    override suspend fun updateImageViewModes(request:UpdateImageViewModes) = service.enablePersonaChatImageViewMode(request.personaChatId)

    /**
     * request.id must be non-null, because !! throws NullPointerException before any call is made.
     * The id goes as the first argument, and a copy with id cleared goes as the second.
     */
    override suspend fun updateRefModels(request:UpdateRefModels) = service.updatePersonaChatRefModels(request.id!!,request.copy(id = null))

    override suspend fun fetchPersonaFeed(queries: HashMap<String, Any>) = service.getRefModelSettingsByCountry(queries)

    override suspend fun fetchPersonaSummary(id: String,queries: HashMap<String,Any>) = service.updateUserNote(id, queries)

    override suspend fun createPersonaChats(request: CreatePersonaChats) = service.createPersonaChat(request)

    /**
     * The cast only changes the static type, since generics are erased. The same map object, with
     * whatever values it holds, reaches purchaseTriggerImages.
     */
    override suspend fun fetchPersonaChats(queries: HashMap<String, Any>) = service.purchaseTriggerImages(queries as HashMap<String, String>)

    override suspend fun fetchPersonaOptions(queries: HashMap<String, Any>) = service.getRerolls(queries)

    override suspend fun fetchPersonaDetail(request:FetchPersona) = service.getChat(request.personaId)

    /**
     * Same erased cast as fetchPersonaChats, here passed to getMessages.
     */
    override suspend fun fetchPersonaByQuery(queries: HashMap<String, Any>) = service.getMessages(queries as HashMap<String, String>)

    /**
     * Same erased cast, here passed to getMyPersonaChats.
     */
    override suspend fun fetchPersonaTags(queries: HashMap<String, Any>) = service.getMyPersonaChats(queries as HashMap<String, String>)

    override suspend fun fetchPersonaSettings(queries: HashMap<String, Any>) = service.getUserNotes(queries)

    /**
     * isLogin picks getPersona or getPublicPersona, and both receive personaId and queries.
     */
    override suspend fun fetchPersona(request:FetchPersona) = if(request.isLogin) service.getPersona(request.personaId,request.queries) else service.getPublicPersona(request.personaId,request.queries)

    /**
     * Only refModelSettingByCountryId is sent.
     */
    override suspend fun fetchRefModel(request: FetchRefModel) = service.getRefModelSettingByCountry(request.refModelSettingByCountryId)

    override suspend fun fetchChatByKey(id: String,queries: HashMap<String, Any>) = service.updateChat(id,queries)

    // On a successful response the body is rewrapped with the server's retry-after header
    override suspend fun insertMessage(request:InsertMessage) : Response<MessageResponse> {
        // Sent through the long-connection proxy.
        val response = longConnectService.createMessage(request)
        // Checks the raw OkHttp status for 2xx. On any other status, the original response with
        // its error body is returned unchanged below.
        if (response.raw().isSuccessful) {
            // OkHttp header lookup ignores case. A missing header yields null, which is handed to
            // RetryAfter.newInstance as is.
            val retryAfter = response.raw().headers["retry-after"]
            val data  = response.body()
            // A null body leaves newData null, so the success response then carries no body.
            val newData  = data?.copy(retryAfter = RetryAfter.newInstance(retryAfter))
           // Response.success builds a synthetic 200 OK response. The caller sees the body with
           // retryAfter set, but not the server's own status code or headers.
           return Response.success(newData)
        }
        return response
    }

    /**
     * As in updateRefModels, a null id throws NullPointerException, and the id is carried only in
     * the first argument.
     */
    override suspend fun insertReview(request:InsertReview) = service.createPersonaReview(request.id!!,request.copy(id = null))

    /**
     * Same id handling as insertReview, but this reaches updatePersonaReview.
     */
    override suspend fun insertReviewDraft(request:InsertReview) = service.updatePersonaReview(request.id!!,request.copy(id = null))

    /**
     * A null id becomes an empty string rather than throwing as in insertReview.
     */
    override suspend fun insertReply(request:InsertReply) = service.createPersonaReviewReply(request.id ?: "",request.copy(id = null))

    override suspend fun reroll(request:InsertReRoll) : Response<Reroll> {
        // messageId must be non-null. It goes as the first argument, and the body copy has it
        // cleared.
        val response = longConnectService.rerollMessage(request.messageId!!,request.copy(messageId = null))
        // Same success branch as insertMessage: the retry-after header goes into the Reroll body,
        // which is rewrapped in a synthetic 200 response.
        if (response.raw().isSuccessful) {
            val retryAfter = response.raw().headers["retry-after"]
            val data = response.body()
            val newData = data?.copy(retryAfter = RetryAfter.newInstance(retryAfter))
            return Response.success(newData)
        }
       // A failed response is returned as received, with its error body intact.
       return response
    }

    /**
     * The only call made through the search proxy.
     */
    override suspend fun searchPersonas(request: FetchSearchPersonas) = searchService.searchPersonas(request.queries)

    override suspend fun fetchPersonaReviews(queries: HashMap<String, Any>) = service.getReviews(queries)

    /**
     * Sends the review id with queriesAny to getPersonaReviewReplies.
     */
    override suspend fun fetchChatBotReviewReply(request:FetchChatBotReviewReply) = service.getPersonaReviewReplies(request.id,request.queriesAny)

    override suspend fun fetchOpenRecommendedChatSets(request: FetchOpenRecommendedChatSets) = service.getOpenRecommendedChatSets(request.queries)

    /**
     * Forwards the id and the whole request to updatePersona.
     */
    override suspend fun fetchUpdatePersona(id: String, request: FetchUpdatePersona) = service.updatePersona(id,request)

}
