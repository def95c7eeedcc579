package app.chatbot.repository

import app.mapper.ChatStreamMapper
import app.remote.ChatBotApi
import app.remote.ChatStreamSource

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

import java.util.HashMap

/**
 * Thin adapter from ChatBotService to two remote sources. Each method makes exactly one call and
 * returns its result untouched. Nothing here retries, caches or maps errors, so a failed Result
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
    ): Result<HashMap<String, Any?>?> {
        return chatBotRemoteDataSource.fetchReviews(fetchReviews)
    }

    override suspend fun insertReply(
        insertReply: InsertReply
    ): Result<HashMap<String, Any?>?> {
        return chatBotRemoteDataSource.insertReply(insertReply)
    }

    /**
     * This routes to updateLikeState, while updateLikeStatus below routes to updateLikeStatus.
     * Keep the two paths distinct when renaming.
     */
    override suspend fun updateLike(
        updateLike: UpdateLike
    ): Result<HashMap<String, Any?>?> {
        return chatBotRemoteDataSource.updateLikeState(updateLike)
    }

    override suspend fun fetchChatBotRecommendations(
        map: HashMap<String, Any?>
    ): Result<HashMap<String, Any?>?> {
        return chatBotRemoteDataSource.fetchPersonaRecommendations(map as HashMap<String, Any>)
    }

    /**
     * This overload of insertReply is chosen by argument type, and an InsertReview goes to
     * insertReview, not insertReply. Changing either parameter type silently moves existing
     * callers to the other endpoint.
     */
    override suspend fun insertReply(
        insertReview: InsertReview
    ): Result<HashMap<String, Any?>?> {
        return chatBotRemoteDataSource.insertReview(insertReview)
    }

    /**
     * Settings are read from the streaming source, not from the chat bot API.
     */
    override suspend fun fetchUserSettings(): Result<HashMap<String, Any?>?> {
        return streamingRemoteDataSource.fetchChatBotState()
    }

    /**
     * Despite the update name, this forwards the map to fetchPersonaChats.
     */
    override suspend fun updatePersonaAssets(
        map: HashMap<String, Any?>
    ): Result<HashMap<String, Any?>?> {
        return chatBotRemoteDataSource.fetchPersonaChats(map as HashMap<String, Any>)
    }

    override suspend fun deleteReply(
        deleteReply: DeleteReply
    ): Result<HashMap<String, Any?>?> {
        return chatBotRemoteDataSource.deleteReply(deleteReply)
    }

    override suspend fun deleteChatBot(
        deletePersona: DeletePersona
    ): Result<HashMap<String, Any?>?> {
        return chatBotRemoteDataSource.deletePersona(deletePersona)
    }

    /**
     * quizId is passed unchanged as the id for fetchPersonaById.
     */
    override suspend fun fetchChatBotSession(
        quizId: String
    ): Result<HashMap<String, Any?>?> {
        return chatBotRemoteDataSource.fetchPersonaById(quizId)
    }

    override suspend fun fetchChatBotReviewReply(
        fetchChatBotReviewReply: FetchChatBotReviewReply
    ): Result<HashMap<String, Any?>?> {
        return chatBotRemoteDataSource.fetchChatBotReviewReply(fetchChatBotReviewReply)
    }

    override suspend fun updateMessages(
        updateMessages: UpdateMessages
    ): Result<HashMap<String, Any?>?> {
        return chatBotRemoteDataSource.updateMessages(updateMessages)
    }

    override suspend fun insertMessage(insertMessage: InsertMessage): Result<HashMap<String, Any?>?> {
        return chatBotRemoteDataSource.insertMessage(insertMessage)
    }

    /**
     * This returns a Flow rather than a Result, so no Result wrapping applies here. The with block
     * makes ChatStreamMapper the receiver so toMessageFlow resolves on the raw stream.
     */
    override suspend fun insertMessageStream(insertMessage: InsertMessage): Flow<HashMap<String, Any?>> {
        return with(ChatStreamMapper) {
            streamingRemoteDataSource.streamMessage(insertMessage).toMessageFlow()
        }
    }

    override suspend fun updateLikeStatus(updateLike: UpdateLike): Result<HashMap<String, Any?>?> {
        return chatBotRemoteDataSource.updateLikeStatus(updateLike)
    }


    /**
     * Overloaded by argument type. A map goes to fetchPersonaSettings, while an UpdateRefModels
     * (further down) goes to updateRefModels.
     */
    override suspend fun fetchChatBotSettings(
        map: HashMap<String, Any?>
    ): Result<HashMap<String, Any?>?> {
        return chatBotRemoteDataSource.fetchPersonaSettings(map as HashMap<String, Any>)
    }


    override suspend fun fetchPersonaList(map: HashMap<String, Any?>): Result<HashMap<String, Any?>?> {
        return chatBotRemoteDataSource.fetchPersonaFeed(map as HashMap<String, Any>)
    }

    override suspend fun fetchChatBotConfig(
        map: HashMap<String, Any?>
    ): Result<HashMap<String, Any?>?> {
        return chatBotRemoteDataSource.fetchPersonaByQuery(map as HashMap<String, Any>)
    }

    override suspend fun createPersonaChats(
        createPersonaChats: CreatePersonaChats
    ): Result<HashMap<String, Any?>?> {
        return chatBotRemoteDataSource.createPersonaChats(createPersonaChats)
    }

    /**
     * Five methods take UpdateReview and each reaches a different endpoint: updateReviewVisibility
     * here, then updateReviewStatus, updateReviewMeta, updateReviewContent and updateReviewFlags.
     * Only the method name selects which one.
     */
    override suspend fun updateReviewStatus(
        updateReviewFlow: UpdateReview
    ): Result<HashMap<String, Any?>?> {
        return chatBotRemoteDataSource.updateReviewVisibility(updateReviewFlow)
    }

    override suspend fun fetchChatBotHistory(
        map: HashMap<String, Any?>
    ): Result<HashMap<String, Any?>?> {
        return chatBotRemoteDataSource.fetchPersonaOptions(map as HashMap<String, Any>)
    }

    /**
     * This goes to the singular updateImageViewMode. saveImageViewModes below uses the plural
     * updateImageViewModes.
     */
    override suspend fun setImageViewModes(updateRefModels: UpdateImageViewModes): Result<HashMap<String, Any?>?> {
        return chatBotRemoteDataSource.updateImageViewMode(updateRefModels)
    }


    override suspend fun saveImageViewModes(
        updateRefModels: UpdateImageViewModes
    ): Result<HashMap<String, Any?>?> {
        return chatBotRemoteDataSource.updateImageViewModes(updateRefModels)
    }

    override suspend fun updatePersona(
        updatePersona: UpdatePersona
    ): Result<HashMap<String, Any?>?> {
        return chatBotRemoteDataSource.updatePersona(updatePersona)
    }

    override suspend fun fetchRefModel(
        fetchRefModel: FetchRefModel
    ): Result<HashMap<String, Any?>?> {
        return chatBotRemoteDataSource.fetchRefModel(fetchRefModel)
    }

    override suspend fun fetchPersonaDetail(
        fetchPersona: FetchPersona
    ): Result<HashMap<String, Any?>?> {
        return chatBotRemoteDataSource.fetchPersonaDetail(fetchPersona)
    }

    /**
     * Sends UpdatePersona to updatePersonaAssets, whereas updatePersona uses the updatePersona
     * endpoint.
     */
    override suspend fun updatePersonaProfile(
        updatePersona: UpdatePersona
    ): Result<HashMap<String, Any?>?> {
        return chatBotRemoteDataSource.updatePersonaAssets(updatePersona)
    }

    /**
     * updatePinned maps to updatePinStatus and updatePinStatus maps to updatePinState, so the
     * names cross over.
     */
    override suspend fun updatePinned(
        updatePin: UpdatePin
    ): Result<HashMap<String, Any?>?> {
        return chatBotRemoteDataSource.updatePinStatus(updatePin)
    }

    override suspend fun updatePinStatus(
        updatePin: UpdatePin
    ): Result<HashMap<String, Any?>?> {
        return chatBotRemoteDataSource.updatePinState(updatePin)
    }

    override suspend fun fetchPersonas(
        fetchPersonas: FetchPersonas
    ): Result<HashMap<String, Any?>?> {
        return chatBotRemoteDataSource.fetchPersonas(fetchPersonas)
    }

    /**
     * updateMessagesStatus sends to updateMessageBody, and updateMessagesList sends to
     * updateMessageQueries.
     */
    override suspend fun updateMessagesStatus(
        updateMessages: UpdateMessages
    ): Result<HashMap<String, Any?>?> {
        return chatBotRemoteDataSource.updateMessageBody(updateMessages)
    }

    override suspend fun updateMessagesList(
        updateMessages: UpdateMessages
    ): Result<HashMap<String, Any?>?> {
        return chatBotRemoteDataSource.updateMessageQueries(updateMessages)
    }

    /**
     * There are three FetchPersona reads: fetchPersonaDetail, fetchPersonaStatus here, and
     * fetchPersonaInfo below.
     */
    override suspend fun fetchPersonaOverview(
        fetchPersona: FetchPersona
    ): Result<HashMap<String, Any?>?> {
        return chatBotRemoteDataSource.fetchPersonaStatus(fetchPersona)
    }

    override suspend fun fetchPersona(
        fetchPersona: FetchPersona
    ): Result<HashMap<String, Any?>?> {
        return chatBotRemoteDataSource.fetchPersonaInfo(fetchPersona)
    }

    override suspend fun updateReviewDetails(
        updateReviewFlow: UpdateReview
    ): Result<HashMap<String, Any?>?> {
        return chatBotRemoteDataSource.updateReviewStatus(updateReviewFlow)
    }

    override suspend fun updateReview(
        updateReview: UpdateReview
    ): Result<HashMap<String, Any?>?> {
        return chatBotRemoteDataSource.updateReviewMeta(updateReview)
    }

    override suspend fun fetchSearchPersonas(
        fetchSearchPersonas: FetchSearchPersonas
    ): Result<HashMap<String, Any?>?> {
        return chatBotRemoteDataSource.searchPersonas(fetchSearchPersonas)
    }

    override suspend fun fetchMyPersona(
        fetchMyPersona: FetchMyPersona
    ): Result<HashMap<String, Any?>?> {
        return chatBotRemoteDataSource.fetchMyPersona(fetchMyPersona)
    }

    /**
     * Non-streaming reroll that returns one Result. insertReRoll below streams instead.
     */
    override suspend fun insertReRollChat(
        insertReRoll: InsertReRoll
    ): Result<HashMap<String, Any?>?> {
        return chatBotRemoteDataSource.insertReroll(insertReRoll)
    }

    /**
     * Streaming counterpart of insertReRollChat. It uses the same mapper step as
     * insertMessageStream.
     */
    override suspend fun insertReRoll(insertReRoll: InsertReRoll): Flow<HashMap<String, Any?>> {
        return with(ChatStreamMapper) {
            streamingRemoteDataSource.streamReRoll(insertReRoll).toMessageFlow()
        }
    }


    override suspend fun updateAssetsMap(
        updateAssets: HashMap<String, Any?>
    ): Result<HashMap<String, Any?>?> {
        return chatBotRemoteDataSource.fetchPersonaAssets(updateAssets)
    }

    override suspend fun fetchChatBotSettings(
        updateRefModels: UpdateRefModels
    ): Result<HashMap<String, Any?>?> {
        return chatBotRemoteDataSource.updateRefModels(updateRefModels)
    }

    override suspend fun fetchChatBotData(
        updateRefModels: HashMap<String, Any?>
    ): Result<HashMap<String, Any?>?> {
        return chatBotRemoteDataSource.fetchChatBotSettings(updateRefModels as HashMap<String, Any>)
    }

    override suspend fun fetchOpenRecommendedChatSets(
        fetchOpenRecommendedChatSets: FetchOpenRecommendedChatSets
    ): Result<HashMap<String, Any?>?> {
        return chatBotRemoteDataSource.fetchOpenRecommendedChatSets(fetchOpenRecommendedChatSets)
    }

    override suspend fun updateReviewWithCallback(
        updateReviewWithCallback: UpdateReview
    ): Result<HashMap<String, Any?>?> {
        return chatBotRemoteDataSource.updateReviewContent(updateReviewWithCallback)
    }

    override suspend fun fetchUpdatePersonaAssets(
        userId: String,
        fetchUpdatePersonaAssets: FetchUpdatePersona
    ): Result<HashMap<String, Any?>?> {
        return chatBotRemoteDataSource.fetchUpdatePersona(userId, fetchUpdatePersonaAssets)
    }

    override suspend fun fetchChatBotDetails(
        updateRefModels: HashMap<String, Any?>
    ): Result<HashMap<String, Any?>?> {
        return chatBotRemoteDataSource.fetchPersonaHistory(updateRefModels)
    }

    /**
     * This overload is keyed on UpdateReview and, despite the fetch name, calls updateReviewFlags.
     */
    override suspend fun fetchChatBotReviewReply(
        updateReviewStatus: UpdateReview
    ): Result<HashMap<String, Any?>?> {
        return chatBotRemoteDataSource.updateReviewFlags(updateReviewStatus)
    }

    override suspend fun insertReview(
        fetchReviewReply: InsertReview
    ): Result<HashMap<String, Any?>?> {
        return chatBotRemoteDataSource.insertReviewDraft(fetchReviewReply)
    }

    override suspend fun fetchChatBotByKey(
        field: String,
        map: HashMap<String, Any?>
    ): Result<HashMap<String, Any?>?> {
        return chatBotRemoteDataSource.fetchPersonaSummary(field, map as HashMap<String, Any>)
    }

    /**
     * Overloaded. The map-only form calls fetchPersonaTags, while the form with a leading String
     * calls fetchChatByKey.
     */
    override suspend fun updateChatBotAssetsWithName(
        updateRefModels: HashMap<String, Any?>
    ): Result<HashMap<String, Any?>?> {
        return chatBotRemoteDataSource.fetchPersonaTags(updateRefModels as HashMap<String, Any>)
    }

    override suspend fun fetchChatBotFeed(
        map: HashMap<String, Any?>
    ): Result<HashMap<String, Any?>?> {
        return chatBotRemoteDataSource.fetchPersonaRankings(map)
    }

    override suspend fun deletePersonaChats(
        deletePersonaChats: DeletePersonaChats
    ): Result<HashMap<String, Any?>?> {
        return chatBotRemoteDataSource.deletePersonaChats(deletePersonaChats)
    }

    override suspend fun updateChatBotAssetsWithName(
        loadTopicTitle: String,
        updateRefModels: HashMap<String, Any?>
    ): Result<HashMap<String, Any?>?> {
        return chatBotRemoteDataSource.fetchChatByKey(loadTopicTitle, updateRefModels as HashMap<String, Any>)
    }
}
