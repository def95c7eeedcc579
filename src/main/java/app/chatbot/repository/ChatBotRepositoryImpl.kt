/*
 * Implements ChatBotService by handing each persona, chat, message, review, reply, pin, like,
 * reference-model and image-view-mode request to one of two injected sources. Request objects, ids
 * and query maps go out unchanged. Results come back in three shapes: a Retrofit Response for the
 * REST calls on ChatBotApi, a Flow<FindMessageState> for the two streaming calls, and a bare
 * StreamingModeBody for fetchUserSettings. The class holds no state besides its two sources, so
 * its calls need no set order. Many ChatBotService names differ from the source method they reach,
 * so read a method's body before changing its callers.
 */
package app.chatbot.repository

import app.remote.ChatBotApi
import app.remote.ChatStreamSource
import app.remote.FindMessageState
import app.remote.StreamingModeBody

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

import kotlinx.coroutines.flow.Flow
import retrofit2.Response

import java.util.HashMap

/**
 * Thin adapter from ChatBotService to two remote sources. Each method makes exactly one call and
 * returns its result untouched. Nothing here retries, caches or maps errors, so a failed Response
 * from a source reaches the caller as is. Map arguments are forwarded as given, without being read
 * or copied. Most calls go to chatBotRemoteDataSource. fetchUserSettings and the two streaming
 * methods go to streamingRemoteDataSource.
 */
class ChatBotRepositoryImpl(
    private val chatBotRemoteDataSource: ChatBotApi,
    private val streamingRemoteDataSource: ChatStreamSource
) : ChatBotService {
    override suspend fun fetchReviews(
        fetchReviews: FetchReviews
    ): Response<ReviewListResult> {
        return chatBotRemoteDataSource.fetchReviews(fetchReviews)
    }

    override suspend fun insertReply(
        insertReply: InsertReply
    ): Response<Unit> {
        return chatBotRemoteDataSource.insertReply(insertReply)
    }

    /**
     * This routes to updateLikeState (like), while updateLikeStatus below routes to updateLike
     * (remove the like). Keep the two paths distinct when renaming.
     */
    override suspend fun updateLike(
        updateLike: UpdateLike
    ): Response<Unit> {
        return chatBotRemoteDataSource.updateLikeState(updateLike)
    }

    /**
     * Routes to fetchPersonaRecommendations. The cast only widens the map's value type at compile
     * time, and generics are erased, so this unchecked cast never throws here.
     */
    override suspend fun fetchChatBotRecommendations(
        map: HashMap<String, String>
    ): Response<ApiResult<Persona>> {
        return chatBotRemoteDataSource.fetchPersonaRecommendations(map as HashMap<String, Any>)
    }

    /**
     * Of the two InsertReview calls, this one creates a review (insertReview); insertReview below
     * updates one (insertReviewDraft).
     */
    override suspend fun insertReviewWithResult(
        insertReview: InsertReview
    ): Response<Unit> {
        return chatBotRemoteDataSource.insertReview(insertReview)
    }

    /**
     * Returns the StreamingModeBody itself rather than a Response, so callers of this method get
     * no HTTP status to check.
     */
    override suspend fun fetchUserSettings(): StreamingModeBody {
        return streamingRemoteDataSource.fetchChatBotState()
    }

    /**
     * Despite its name, this reaches fetchPersonaChats, and its Response<Unit> type gives the
     * caller only the status.
     */
    override suspend fun submitWithParams(
        map: HashMap<String, String>
    ): Response<Unit> {
        return chatBotRemoteDataSource.fetchPersonaChats(map as HashMap<String, Any>)
    }

    override suspend fun deleteReply(
        deleteReply: DeleteReply
    ): Response<Unit> {
        return chatBotRemoteDataSource.deleteReply(deleteReply)
    }

    override suspend fun deletePersona(
        deletePersona: DeletePersona
    ): Response<Unit> {
        return chatBotRemoteDataSource.deletePersona(deletePersona)
    }

    /**
     * id is passed unchanged to fetchPersonaById.
     */
    override suspend fun fetchChatBotSession(
        id: String
    ): Response<ChatRoomProcessing> {
        return chatBotRemoteDataSource.fetchPersonaById(id)
    }

    override suspend fun fetchChatBotReviewReply(
        fetchChatBotReviewReply: FetchChatBotReviewReply
    ): Response<ReviewListResult> {
        return chatBotRemoteDataSource.fetchChatBotReviewReply(fetchChatBotReviewReply)
    }

    override suspend fun updateMessages(
        updateMessages: UpdateMessages
    ): Response<Unit> {
        return chatBotRemoteDataSource.updateMessages(updateMessages)
    }

    /**
     * Non-streaming counterpart of insertMessageStream: it takes the same InsertMessage but
     * returns one Response<MessageResponse> from ChatBotApi instead of a Flow from the streaming
     * source.
     */
    override suspend fun insertMessage(insertMessage: InsertMessage): Response<MessageResponse> {
        return chatBotRemoteDataSource.insertMessage(insertMessage)
    }

    /**
     * This returns the raw stream as a Flow, with no Response wrapping.
     */
    override suspend fun insertMessageStream(insertMessage: InsertMessage): Flow<FindMessageState> {
        return streamingRemoteDataSource.streamMessage(insertMessage)
    }

    override suspend fun updateLikeStatus(updateLike: UpdateLike): Response<Unit> {
        return chatBotRemoteDataSource.updateLike(updateLike)
    }


    /**
     * Routes to fetchPersonaSettings and returns ApiResult<UserNote>. fetchWithParams, not this
     * method, is the one that reaches ChatBotApi.fetchChatBotSettings.
     */
    override suspend fun fetchChatBotSettings(
        map: HashMap<String, String>
    ): Response<ApiResult<UserNote>> {
        return chatBotRemoteDataSource.fetchPersonaSettings(map as HashMap<String, Any>)
    }


    /**
     * Reaches fetchPersonaFeed but is typed ApiResult<AiRefModel>, the model type that
     * fetchRefModel also returns.
     */
    override suspend fun fetchPersonaList(map: HashMap<String, String>): Response<ApiResult<AiRefModel>> {
        return chatBotRemoteDataSource.fetchPersonaFeed(map as HashMap<String, Any>)
    }

    /**
     * Reaches fetchPersonaByQuery and yields ApiResult<History>. The query keys are whatever the
     * caller put in the map.
     */
    override suspend fun fetchChatBotConfig(
        map: HashMap<String, String>
    ): Response<ApiResult<History>> {
        return chatBotRemoteDataSource.fetchPersonaByQuery(map as HashMap<String, Any>)
    }

    override suspend fun createPersonaChats(
        createPersonaChats: CreatePersonaChats
    ): Response<PersonaChatsId> {
        return chatBotRemoteDataSource.createPersonaChats(createPersonaChats)
    }

    /**
     * Five ChatBotService methods send an UpdateReview to different ChatBotApi calls:
     * updateReviewStatus to updateReviewVisibility, updateReviewDetails to updateReviewStatus,
     * updateReview to updateReviewMeta, updateReviewWithCallback to updateReviewContent, and
     * updateReviewStatusFlow to updateReviewFlags. All five share one argument type and one return
     * type, so a swapped call still compiles.
     */
    override suspend fun updateReviewStatus(
        request: UpdateReview
    ): Response<Unit> {
        return chatBotRemoteDataSource.updateReviewVisibility(request)
    }

    /**
     * Named as a history fetch, but it reaches fetchPersonaOptions and returns ApiResult<Reroll>.
     */
    override suspend fun fetchChatBotHistory(
        map: HashMap<String, String>
    ): Response<ApiResult<Reroll>> {
        return chatBotRemoteDataSource.fetchPersonaOptions(map as HashMap<String, Any>)
    }

    /**
     * Singular and plural cross over here: this method goes to updateImageViewMode, while
     * saveImageViewModes below goes to updateImageViewModes. Both take the same request type.
     */
    override suspend fun updateImageViewModes(request: UpdateImageViewModes): Response<Unit> {
        return chatBotRemoteDataSource.updateImageViewMode(request)
    }


    override suspend fun saveImageViewModes(
        request: UpdateImageViewModes
    ): Response<Unit> {
        return chatBotRemoteDataSource.updateImageViewModes(request)
    }

    override suspend fun updatePersona(
        updatePersona: UpdatePersona
    ): Response<Unit> {
        return chatBotRemoteDataSource.updatePersona(updatePersona)
    }

    override suspend fun fetchRefModel(
        fetchRefModel: FetchRefModel
    ): Response<AiRefModel> {
        return chatBotRemoteDataSource.fetchRefModel(fetchRefModel)
    }

    override suspend fun fetchPersonaDetail(
        fetchPersona: FetchPersona
    ): Response<PersonaChats> {
        return chatBotRemoteDataSource.fetchPersonaDetail(fetchPersona)
    }

    /**
     * Takes the same UpdatePersona as updatePersona above, but sends it to updatePersonaAssets
     * rather than updatePersona.
     */
    override suspend fun updatePersonaProfile(
        updatePersona: UpdatePersona
    ): Response<Unit> {
        return chatBotRemoteDataSource.updatePersonaAssets(updatePersona)
    }

    /**
     * updatePinned maps to updatePinStatus (pin) and updatePin maps to updatePin (unpin), so the
     * names cross over.
     */
    override suspend fun updatePinned(
        updatePin: UpdatePin
    ): Response<Unit> {
        return chatBotRemoteDataSource.updatePinStatus(updatePin)
    }

    override suspend fun updatePin(
        updatePin: UpdatePin
    ): Response<Unit> {
        return chatBotRemoteDataSource.updatePin(updatePin)
    }

    override suspend fun fetchPersonas(
        fetchPersonas: FetchPersonas
    ): Response<ApiResult<Persona>> {
        return chatBotRemoteDataSource.fetchPersonas(fetchPersonas)
    }

    /**
     * updateMessages, updateMessagesStatus and updateMessagesList all take UpdateMessages. The
     * first returns Response<Unit> from updateMessages, this one returns a Reply from
     * updateMessageBody, and updateMessagesList returns a Reply from updateMessageQueries.
     */
    override suspend fun updateMessagesStatus(
        updateMessages: UpdateMessages
    ): Response<Reply> {
        return chatBotRemoteDataSource.updateMessageBody(updateMessages)
    }

    override suspend fun updateMessagesList(
        updateMessages: UpdateMessages
    ): Response<Reply> {
        return chatBotRemoteDataSource.updateMessageQueries(updateMessages)
    }

    /**
     * Reaches fetchPersonaStatus and returns PersonaUpdatable, not the Persona that fetchPersona
     * returns for the same FetchPersona.
     */
    override suspend fun fetchPersonaOverview(
        fetchPersona: FetchPersona
    ): Response<PersonaUpdatable> {
        return chatBotRemoteDataSource.fetchPersonaStatus(fetchPersona)
    }

    override suspend fun fetchPersona(
        fetchPersona: FetchPersona
    ): Response<Persona> {
        return chatBotRemoteDataSource.fetchPersona(fetchPersona)
    }

    override suspend fun updateReviewDetails(
        request: UpdateReview
    ): Response<Unit> {
        return chatBotRemoteDataSource.updateReviewStatus(request)
    }

    override suspend fun updateReview(
        updateReview: UpdateReview
    ): Response<Unit> {
        return chatBotRemoteDataSource.updateReviewMeta(updateReview)
    }

    override suspend fun fetchSearchPersonas(
        fetchSearchPersonas: FetchSearchPersonas
    ): Response<ApiResult<SearchPersonas>> {
        return chatBotRemoteDataSource.searchPersonas(fetchSearchPersonas)
    }

    override suspend fun fetchMyPersona(
        fetchMyPersona: FetchMyPersona
    ): Response<ApiResult<Persona>> {
        return chatBotRemoteDataSource.fetchMyPersona(fetchMyPersona)
    }

    /**
     * One-shot reroll: ChatBotApi.reroll returns the whole Reroll in one Response, while
     * insertReRoll below streams FindMessageState values for the same InsertReRoll.
     */
    override suspend fun insertReRollChat(
        insertReRoll: InsertReRoll
    ): Response<Reroll> {
        return chatBotRemoteDataSource.reroll(insertReRoll)
    }

    override suspend fun insertReRoll(insertReRoll: InsertReRoll): Flow<FindMessageState> {
        return streamingRemoteDataSource.streamReRoll(insertReRoll)
    }


    /**
     * Reaches fetchChatBotOptions with a Response<Unit>, so the caller gets only the status, not
     * any asset data.
     */
    override suspend fun fetchPersonaAssets(
        params: HashMap<String, String>
    ): Response<Unit> {
        return chatBotRemoteDataSource.fetchChatBotOptions(params as HashMap<String, Any>)
    }

    override suspend fun updateRefModels(
        updateRefModels: UpdateRefModels
    ): Response<Unit> {
        return chatBotRemoteDataSource.updateRefModels(updateRefModels)
    }

    /**
     * Reaches ChatBotApi.fetchChatBotSettings and returns ApiResult<TriggerImages>. The
     * fetchChatBotSettings override above goes to a different source method.
     */
    override suspend fun fetchWithParams(
        params: HashMap<String, String>
    ): Response<ApiResult<TriggerImages>> {
        return chatBotRemoteDataSource.fetchChatBotSettings(params as HashMap<String, Any>)
    }

    override suspend fun fetchOpenRecommendedChatSets(
        fetchOpenRecommendedChatSets: FetchOpenRecommendedChatSets
    ): Response<ApiResult<OpenRecommendedChatSet>> {
        return chatBotRemoteDataSource.fetchOpenRecommendedChatSets(fetchOpenRecommendedChatSets)
    }

    override suspend fun updateReviewWithCallback(
        request: UpdateReview
    ): Response<Unit> {
        return chatBotRemoteDataSource.updateReviewContent(request)
    }

    /**
     * userId and request are passed in that order to fetchUpdatePersona. The reply is an
     * UpdatePersona, the same type that updatePersona and updatePersonaProfile accept.
     */
    override suspend fun fetchUpdatePersonaAssets(
        userId: String,
        request: FetchUpdatePersona
    ): Response<UpdatePersona> {
        return chatBotRemoteDataSource.fetchUpdatePersona(userId, request)
    }

    /**
     * Reaches fetchPersonaReviews. It yields the same ReviewListResult type as fetchReviews and
     * fetchChatBotReviewReply, but from map parameters instead of a request object.
     */
    override suspend fun queryWithParams(
        params: HashMap<String, String>
    ): Response<ReviewListResult> {
        return chatBotRemoteDataSource.fetchPersonaReviews(params as HashMap<String, Any>)
    }

    override suspend fun updateReviewStatusFlow(
        request: UpdateReview
    ): Response<Unit> {
        return chatBotRemoteDataSource.updateReviewFlags(request)
    }

    override suspend fun insertReview(
        request: InsertReview
    ): Response<Unit> {
        return chatBotRemoteDataSource.insertReviewDraft(request)
    }

    /**
     * id and the map travel as separate arguments to fetchPersonaSummary. The result is a bare
     * UserNote, while fetchChatBotSettings returns UserNote inside an ApiResult.
     */
    override suspend fun fetchChatBotByKey(
        id: String,
        map: HashMap<String, String>
    ): Response<UserNote> {
        return chatBotRemoteDataSource.fetchPersonaSummary(id, map as HashMap<String, Any>)
    }

    /**
     * Despite the update name, this reaches fetchPersonaTags and returns ApiResult<PersonaChats>.
     */
    override suspend fun updateChatBotAssets(
        params: HashMap<String, String>
    ): Response<ApiResult<PersonaChats>> {
        return chatBotRemoteDataSource.fetchPersonaTags(params as HashMap<String, Any>)
    }

    /**
     * Reaches fetchFilteredChats. It returns ApiResult<Persona>, like fetchPersonas and
     * fetchMyPersona, which take typed requests instead of a map.
     */
    override suspend fun requestWithParams(
        map: HashMap<String, String>
    ): Response<ApiResult<Persona>> {
        return chatBotRemoteDataSource.fetchFilteredChats(map as HashMap<String, Any>)
    }

    override suspend fun deletePersonaChats(
        deletePersonaChats: DeletePersonaChats
    ): Response<Unit> {
        return chatBotRemoteDataSource.deletePersonaChats(deletePersonaChats)
    }

    /**
     * name goes as the first argument to fetchChatByKey. The Response<Unit> gives the caller no
     * body.
     */
    override suspend fun updateChatBotAssetsWithName(
        name: String,
        params: HashMap<String, String>
    ): Response<Unit> {
        return chatBotRemoteDataSource.fetchChatByKey(name, params as HashMap<String, Any>)
    }
}
