/*
 * Declares the universe calls: listings, a single universe, reviews, replies, likes, bookmarks,
 * search, edits and deletes. Results come back in a BaseResponse, as a bare remote model, or not
 * at all for calls whose outcome is not returned.
 */
package app.remote

import com.fenterio.data.request.chatbot.FetchMyPersona
import com.fenterio.data.request.chatbot.FetchReviews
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

interface UniverseRemoteSource {
    suspend fun fetchUniverses(fetchUniverses: FetchUniverses): BaseResponse<Universe>

    suspend fun fetchMyPersona(fetchMyPersona: FetchMyPersona): BaseResponse<Universe>

    /**
     * Returns the remote model directly rather than wrapped in a BaseResponse.
     */
    suspend fun fetchUniverse(fetchUniverse: FetchUniverse): RemoteUniverse

    suspend fun insertUniverseReview(insertMessage: InsertReview): RemoteReview

    suspend fun insertReview(insertReview: InsertReview): RemoteReplyItem

    suspend fun insertReply(insertReply: InsertReply): RemoteReplyItem

    suspend fun toggleLike(updateLike: UpdateLike): BaseResponse<Unit>
    /**
     * Declares no result; UniverseRemoteSourceImpl pins the review here.
     */
    suspend fun updateReview(updateReview: UpdateReview)
    suspend fun fetchReviewReply(fetchChatBotReviewReply: FetchChatBotReviewReply): BaseResponse<ReplyItem>
    /**
     * Takes a string map, which UniverseRemoteSourceImpl sends to the bookmarked-universes
     * endpoint.
     */
    suspend fun fetchReviewsByQuery(fetchFetchReviewsBySearch: HashMap<String, String>): BaseResponse<Review>
    suspend fun searchUniverses(searchUniverses: HashMap<String, String>): BaseResponse<RemoteUniverse>
    suspend fun fetchUniversesByQuery(fetchUniverses: HashMap<String, String>): BaseResponse<Universe>
    suspend fun updateUniverseAssets(updateUniverse: UpdateUniverse): BaseResponse<Unit>
    /**
     * In UniverseRemoteSourceImpl, likeReply removes a review like, unlikeReply adds one, and
     * dislikeReply removes a universe like.
     */
    suspend fun likeReply(updateLike: UpdateLike)
    suspend fun unlikeReply(updateLike: UpdateLike)
    suspend fun dislikeReply(updateLike: UpdateLike)
    suspend fun updateUniverse(updateUniverse: UpdateUniverse): BaseResponse<Unit>
    suspend fun fetchReviews(fetchReviews: FetchReviews): BaseResponse<Review>
    suspend fun deleteReply(deleteReply: DeleteReply)
    /**
     * UniverseRemoteSourceImpl unpins the review here, and fetchReview below deletes it.
     */
    suspend fun fetchUniverseReview(fetchChatBotReviewReply: UpdateReview)
    suspend fun deleteUniverse(deleteUniverse: DeleteUniverse)
    /**
     * Overloads updateUniverseAssets by its parameters: this version sends the edit body for a
     * universe id, while the other adds a bookmark.
     */
    suspend fun updateUniverseAssets(
        universeId: String,
        fetchUpdateUniverse: FetchUpdateUniverse
    ): BaseResponse<Unit>
    suspend fun fetchReview(fetchChatBotReviewReply: UpdateReview)
}
