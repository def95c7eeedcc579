package app.remote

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

    suspend fun fetchChatBotOptions(queries: HashMap<String, Any>): Any
    /**
     * Every method returns Any, so callers must cast the result themselves and the compiler checks
     * nothing. In ChatBotRemoteDataSourceImpl, insertMessage and reroll return a retrofit
     * Response.
     */
    suspend fun fetchPersonas(request: FetchPersonas): Any
    /**
     * ChatBotRemoteDataSourceImpl sends this to an authenticated or a public endpoint depending on
     * request.isLogin. fetchPersona works the same way.
     */
    suspend fun fetchReviews(request: FetchReviews): Any
    suspend fun fetchChatBotSettings(queries: HashMap<String, Any>): Any
    suspend fun fetchMyPersona(request: FetchMyPersona): Any
    suspend fun fetchPersonaById(id: String): Any

    suspend fun fetchPersonaStatus(request: FetchPersona): Any
    suspend fun fetchPersonaRecommendations(queries: HashMap<String, Any>): Any
    suspend fun fetchFilteredChats(queries: HashMap<String, Any>): Any

    suspend fun deletePersona(request: DeletePersona): Any
    suspend fun deletePersonaChats(request: DeletePersonaChats): Any
    suspend fun deleteReply(request: DeleteReply): Any


    // ** Update ** //
    suspend fun updateReviewMeta(request: UpdateReview): Any
    /**
     * The review methods all take UpdateReview, so the type does not tell them apart.
     * ChatBotRemoteDataSourceImpl maps them this way: updateReviewMeta deletes, updateReviewStatus
     * pins, updateReviewVisibility unpins, updateReviewContent likes and updateReviewFlags removes
     * a like.
     */
    suspend fun updateReviewStatus(request: UpdateReview): Any
    /**
     * updateLikeState likes a persona, and updateLike removes that like.
     */
    suspend fun updateLikeState(request: UpdateLike): Any
    suspend fun updateReviewContent(request: UpdateReview): Any
    suspend fun updateReviewFlags(request: UpdateReview): Any
    /**
     * updatePin unpins a trigger image, and updatePinStatus pins one.
     */
    suspend fun updatePin(request: UpdatePin): Any
    suspend fun updateReviewVisibility(request: UpdateReview): Any
    /**
     * updatePersona adds a persona bookmark, and updatePersonaAssets removes it.
     */
    suspend fun updatePersona(request: UpdatePersona): Any
    suspend fun updatePersonaAssets(request: UpdatePersona): Any
    suspend fun updateLike(request: UpdateLike): Any

    suspend fun fetchPersonaFeed(queries: HashMap<String, Any>): Any
    suspend fun fetchPersonaSummary(id: String, queries: HashMap<String,Any>): Any

    suspend fun createPersonaChats(request: CreatePersonaChats): Any

    suspend fun fetchPersonaChats(queries: HashMap<String, Any>): Any
    suspend fun fetchPersonaOptions(queries: HashMap<String, Any>): Any
    suspend fun fetchPersonaDetail(request: FetchPersona): Any
    suspend fun fetchPersonaByQuery(queries: HashMap<String, Any>): Any
    suspend fun fetchPersonaTags(queries: HashMap<String, Any>): Any

    suspend fun updateMessages(request: UpdateMessages): Any
    /**
     * updateImageViewMode disables the chat image view mode, and updateImageViewModes enables it.
     */
    suspend fun updateImageViewMode(request: UpdateImageViewModes): Any
    suspend fun fetchPersonaSettings(queries: HashMap<String, Any>): Any
    suspend fun fetchPersona(request: FetchPersona): Any

    suspend fun updateImageViewModes(request: UpdateImageViewModes): Any
    suspend fun updatePinStatus(request: UpdatePin): Any


    /**
     * insertMessage and reroll go through the long-connect client and copy the server's
     * retry-after header into the returned body.
     */
    suspend fun insertMessage(request: InsertMessage): Any
    suspend fun updateMessageBody(request: UpdateMessages): Any
    suspend fun updateMessageQueries(request: UpdateMessages): Any


    suspend fun insertReview(request: InsertReview): Any
    suspend fun insertReviewDraft(request: InsertReview): Any
    suspend fun fetchPersonaReviews(queries: HashMap<String, Any>): Any
    suspend fun fetchChatBotReviewReply(request: FetchChatBotReviewReply): Any
    suspend fun insertReply(request: InsertReply): Any


    suspend fun fetchOpenRecommendedChatSets(request: FetchOpenRecommendedChatSets): Any
    /**
     * This is the only call routed through the search client.
     */
    suspend fun searchPersonas(request: FetchSearchPersonas): Any
    suspend fun reroll(request: InsertReRoll): Any
    suspend fun fetchChatByKey(id:String,queries: HashMap<String, Any>): Any
    suspend fun fetchRefModel(request: FetchRefModel): Any
    suspend fun updateRefModels(request: UpdateRefModels): Any


    suspend fun fetchUpdatePersona(id: String, request: FetchUpdatePersona): Any

}
