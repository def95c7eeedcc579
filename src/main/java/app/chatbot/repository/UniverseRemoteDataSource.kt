/*
 * Declares the suspend contract for universe listing, search, detail, update, delete, review,
 * reply and like calls, in the same shape as SceneRemoteDataSource. Every method returns
 * Result<HashMap<String, Any?>?>, an untyped payload in which a failure and a null success map are
 * separate cases. Many methods share both an argument type and the return type, so the compiler
 * cannot tell them apart at a call site.
 */
package app.chatbot.repository

import com.fenterio.data.request.chatbot.FetchMyPersona
import com.fenterio.data.request.chatbot.FetchReviews
import com.fenterio.data.request.chatbot.FetchSearchUniverse
import com.fenterio.data.request.chatbot.FetchUniverses
import com.fenterio.data.request.chatbot.InsertReview
import com.fenterio.data.request.chatbot.UpdateLike
import com.fenterio.data.request.chatbot.UpdateReview
import com.fenterio.data.request.chatbot.review_reply.FetchChatBotReviewReply
import com.fenterio.data.request.reply.DeleteReply
import com.fenterio.data.request.reply.InsertReply
import com.fenterio.data.request.universe.DeleteUniverse
import com.fenterio.data.request.universe.FetchUniverse
import com.fenterio.data.request.update_chatbot_assets.FetchUpdateUniverse
import com.fenterio.data.request.update_chatbot_assets.UpdateUniverse

import java.util.HashMap

interface UniverseRemoteDataSource {
    suspend fun fetchUniverses(
        fetchUniverses: FetchUniverses
    ): Result<HashMap<String, Any?>?>

    suspend fun fetchUniverse(
        fetchUniverse: FetchUniverse
    ): Result<HashMap<String, Any?>?>

    suspend fun fetchReviews(
        fetchReviews: FetchReviews
    ): Result<HashMap<String, Any?>?>

    /**
     * queryUniverses and queryUniverseMap both take a map whose values may be null, and nothing in
     * their signatures separates them.
     */
    suspend fun queryUniverses(
        map: HashMap<String, Any?>
    ): Result<HashMap<String, Any?>?>

    suspend fun queryUniverseMap(
        map: HashMap<String, Any?>
    ): Result<HashMap<String, Any?>?>

    suspend fun searchUniverses(
        searchUniverses: FetchSearchUniverse
    ): Result<HashMap<String, Any?>?>

    suspend fun fetchMyPersona(
        fetchMyPersona: FetchMyPersona
    ): Result<HashMap<String, Any?>?>

    /**
     * insertUniverseReview and insertReview both take an InsertReview, matching the pair in
     * SceneRemoteDataSource.
     */
    suspend fun insertUniverseReview(insertReview: InsertReview): Result<HashMap<String, Any?>?>
    suspend fun deleteUniverse(deleteUniverse: DeleteUniverse): Result<HashMap<String, Any?>?>
    suspend fun insertReview(insertReview: InsertReview): Result<HashMap<String, Any?>?>
    suspend fun updateUniverse(
        updateUniverse: UpdateUniverse
    ): Result<HashMap<String, Any?>?>

    /**
     * Three review updates here take an UpdateReview (updateReviewUniverse, updateReviewContent
     * and updateReviewRating), against five in the scene contract.
     */
    suspend fun updateReviewUniverse(
        updateReview: UpdateReview
    ): Result<HashMap<String, Any?>?>

    suspend fun updateReviewContent(
        updateReview: UpdateReview
    ): Result<HashMap<String, Any?>?>

    suspend fun updateReviewRating(
        updateReviewFlag: UpdateReview
    ): Result<HashMap<String, Any?>?>

    suspend fun insertReply(insertReply: InsertReply): Result<HashMap<String, Any?>?>
    suspend fun deleteReply(deleteReply: DeleteReply): Result<HashMap<String, Any?>?>
    /**
     * fetchUpdate is a bare String sent with the typed request. updateUniverseDetails takes a full
     * UpdateUniverse instead.
     */
    suspend fun updateUniverseAssets(
        fetchUpdate: String,
        fetchUpdateUniverse: FetchUpdateUniverse
    ): Result<HashMap<String, Any?>?>

    suspend fun updateUniverseDetails(
        updateUniverseAssets: UpdateUniverse
    ): Result<HashMap<String, Any?>?>

    /**
     * Four like calls share the UpdateLike signature, two more than the scene contract has, so a
     * swapped call still compiles.
     */
    suspend fun updateLike(updateLike: UpdateLike): Result<HashMap<String, Any?>?>
    suspend fun updateLikeState(updateLike: UpdateLike): Result<HashMap<String, Any?>?>
    suspend fun updateLikeStatus(updateLikeStatus: UpdateLike): Result<HashMap<String, Any?>?>
    suspend fun updateLikeFlags(updateLikeFlags: UpdateLike): Result<HashMap<String, Any?>?>
    /**
     * Named fetchReviewReply here, where the scene contract uses fetchChatBotReviewReply for the
     * same request type.
     */
    suspend fun fetchReviewReply(
        fetchReviewReply: FetchChatBotReviewReply
    ): Result<HashMap<String, Any?>?>
}
