/*
 * Declares the chat bot calls as one contract of suspending functions. Each one takes a typed
 * request object from the data request packages, a HashMap of string parameters, an id or name
 * string alongside one of those, an id alone, or nothing. Each hands back an untyped result, so
 * callers must run these inside a coroutine and cast the result themselves. Most results are
 * nullable, but fetchChatBotHistory and fetchUpdatePersonaAssets declare a non-null Any.
 */
package app.chatbot.repository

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

/**
 * Several request types are shared by more than one method. UpdateReview feeds five methods, and
 * FetchPersona and UpdateMessages feed three each. UpdatePersona, UpdateLike, UpdatePin,
 * InsertReview, InsertMessage, InsertReRoll and UpdateImageViewModes feed two each. So the method
 * chosen, not the request type, decides which operation runs.
 */
internal interface ChatBotService {
    /**
     * Every method suspends, so an implementation may wait without blocking the caller's thread,
     * and code outside a coroutine cannot call it directly. The signature carries no error type,
     * so how a failure is reported is left to the implementation.
     */
    suspend fun createPersonaChats(request: CreatePersonaChats): Any?

    suspend fun deletePersonaChats(request: DeletePersonaChats): Any?

    suspend fun deletePersona(request: DeletePersona): Any?

    suspend fun updatePersonaProfile(request: UpdatePersona): Any?

    suspend fun fetchPersonaDetail(request: FetchPersona): Any?

    suspend fun updatePersona(request: UpdatePersona): Any?

    suspend fun fetchPersonaOverview(request: FetchPersona): Any?

    suspend fun updateLikeStatus(request: UpdateLike): Any?

    suspend fun updatePinned(request: UpdatePin): Any?

    suspend fun fetchPersonas(request: FetchPersonas): Any?

    suspend fun fetchSearchPersonas(request: FetchSearchPersonas): Any?

    suspend fun fetchPersona(request: FetchPersona): Any?
    suspend fun fetchMyPersona(request: FetchMyPersona): Any?
    suspend fun fetchReviews(request: FetchReviews): Any?
    suspend fun insertReview(request: InsertReview): Any?
    suspend fun updateReview(request: UpdateReview): Any?
    suspend fun fetchOpenRecommendedChatSets(request: FetchOpenRecommendedChatSets): Any?
    suspend fun updateReviewWithCallback(request: UpdateReview): Any?
    suspend fun updateReviewStatus(request: UpdateReview): Any?
    suspend fun insertReviewWithResult(request: InsertReview): Any?
    suspend fun updateReviewStatusFlow(request: UpdateReview): Any?
    suspend fun updateReviewDetails(request: UpdateReview): Any?
    suspend fun fetchChatBotReviewReply(request: FetchChatBotReviewReply): Any?
    suspend fun insertReply(request: InsertReply): Any?
    suspend fun deleteReply(request: DeleteReply): Any?
    suspend fun fetchRefModel(request: FetchRefModel): Any?
    suspend fun updateRefModels(request: UpdateRefModels): Any?
    suspend fun insertMessageStream(request: InsertMessage): Any?
    suspend fun insertMessage(request: InsertMessage): Any?
    suspend fun insertReRoll(request: InsertReRoll): Any?
    suspend fun fetchPersonaList(params: HashMap<String, String>): Any?
    suspend fun fetchChatBotHistory(params: HashMap<String, String>): Any
    /**
     * The id is passed as its own argument rather than as a map entry. The map is a
     * java.util.HashMap of strings to strings, so each parameter must be turned into text before
     * the call.
     */
    suspend fun fetchChatBotByKey(id: String, params: HashMap<String, String>): Any?
    suspend fun fetchChatBotSettings(params: HashMap<String, String>): Any?
    suspend fun requestWithParams(params: HashMap<String, String>): Any?
    suspend fun fetchWithParams(params: HashMap<String, String>): Any?
    suspend fun fetchChatBotConfig(params: HashMap<String, String>): Any?
    suspend fun queryWithParams(params: HashMap<String, String>): Any?
    suspend fun submitWithParams(params: HashMap<String, String>): Any?
    suspend fun fetchChatBotRecommendations(params: HashMap<String, String>): Any?
    suspend fun updateImageViewModes(request: UpdateImageViewModes): Any?
    suspend fun saveImageViewModes(request: UpdateImageViewModes): Any?
    suspend fun fetchChatBotSession(id: String): Any?
    suspend fun insertReRollChat(request: InsertReRoll): Any?
    suspend fun updateMessagesStatus(request: UpdateMessages): Any?
    suspend fun fetchUserSettings(): Any?
    suspend fun updateMessagesList(request: UpdateMessages): Any?
    suspend fun updateLike(request: UpdateLike): Any?
    suspend fun updatePin(request: UpdatePin): Any?
    suspend fun updateMessages(request: UpdateMessages): Any?
    suspend fun fetchUpdatePersonaAssets(id: String, request: FetchUpdatePersona): Any
    /**
     * The asset calls take two forms. fetchUpdatePersonaAssets above pairs an id with a
     * FetchUpdatePersona request and returns a non-null result. These take only a string map, and
     * updateChatBotAssetsWithName puts a name string ahead of it.
     */
    suspend fun fetchPersonaAssets(params: HashMap<String, String>): Any?
    suspend fun updateChatBotAssets(params: HashMap<String, String>): Any?
    suspend fun updateChatBotAssetsWithName(name: String, params: HashMap<String, String>): Any?
}
