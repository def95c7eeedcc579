/*
 * Implements the universe calls with two services made from UniverseApi: searchUniverses uses the
 * search client and every other method uses the base one. fetchUniverse and fetchReviews choose
 * signed-in or public endpoints from isLogin. The review and reply writes put the target id in the
 * path and send a copy whose first constructor property is null. Two methods cast a string map to
 * HashMap<String, Any>; the cast is unchecked and succeeds at runtime because generic types are
 * erased, and it passes along the same map object.
 */
package app.remote

import com.fenterio.core.network.annotations.BaseRetrofit
import com.fenterio.core.network.annotations.SearchRetrofit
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

import app.api2.UniverseApi

import retrofit2.Retrofit

class UniverseRemoteSourceImpl(
    @BaseRetrofit
    createService: Retrofit,
    @SearchRetrofit
    searchCreateService: Retrofit
): UniverseRemoteSource {
    private val api = createService.create(UniverseApi::class.java)
    /**
     * Same interface as api but on the search client; only searchUniverses uses it.
     */
    private val searchApi = searchCreateService.create(UniverseApi::class.java)
    override suspend fun fetchUniverses(fetchUniverses: FetchUniverses): BaseResponse<Universe> {
        return api.getUniverses(fetchUniverses.queries)
    }

    override suspend fun fetchMyPersona(fetchMyPersona: FetchMyPersona): BaseResponse<Universe> {
        return api.getMyUniverses(fetchMyPersona.queries)
    }

    override suspend fun fetchUniverse(fetchUniverse: FetchUniverse): RemoteUniverse {
        val universeId = fetchUniverse.universeId
        val queries = fetchUniverse.queries
        val isLogin = fetchUniverse.isLogin
        // Signed-in callers get getUniverse and others get getPublicUniverse, with the same id and
        // query map.
        return if(isLogin) {
            api.getUniverse(
                universeId = universeId,
                queries = queries
            )
        } else {
            api.getPublicUniverse(
                universeId = universeId,
                queries = queries
            )
        }
    }

    override suspend fun insertUniverseReview(insertMessage: InsertReview): RemoteReview {
        return api.createUniverseReview(
            universeId = insertMessage.id.orEmpty(),
            // the id travels in the path, so it is cleared from the body
            insertReview = insertMessage.copy(null)
        )
    }

    override suspend fun insertReview(insertReview: InsertReview): RemoteReplyItem {
        // Sends the review to updateUniverseReview with the request id as the universe id; a null
        // id goes out as an empty string.
        return api.updateUniverseReview(
            universeId = insertReview.id.orEmpty(),
            insertReview = insertReview.copy(null)
        )
    }

    override suspend fun insertReply(insertReply: InsertReply): RemoteReplyItem {
        // The request's id is used as the review being answered, and copy(null) clears the first
        // constructor property from the body.
        return api.createReviewReply(
            reviewId = insertReply.id.orEmpty(),
            replyText = insertReply.copy(null)
        )
    }

    override suspend fun toggleLike(updateLike: UpdateLike): BaseResponse<Unit> {
        // Always adds a like, since nothing here reads the current state to toggle it.
        return api.addUniverseLike(
            universeId = updateLike.id
        )
    }

    override suspend fun updateReview(updateReview: UpdateReview) {
        // Pins the review, and fetchUniverseReview unpins it.
        return api.pinReview(
            reviewId = updateReview.id
        )
    }

    override suspend fun fetchReviewReply(fetchChatBotReviewReply: FetchChatBotReviewReply): BaseResponse<ReplyItem> {
        // Replies are paged with queriesAny rather than queries.
        return api.getReviewReplies(
            reviewId = fetchChatBotReviewReply.id,
            queries = fetchChatBotReviewReply.queriesAny
        )
    }

    override suspend fun fetchReviewsByQuery(fetchFetchReviewsBySearch: HashMap<String, String>): BaseResponse<Review> {
        // Calls the bookmarked-universes endpoint with the map after the unchecked cast.
        return api.getBookmarkedUniverses(fetchFetchReviewsBySearch as HashMap<String, Any>)
    }

    override suspend fun searchUniverses(searchUniverses: HashMap<String, String>): BaseResponse<RemoteUniverse> {
        return searchApi.searchUniverses(
            search = searchUniverses
        )
    }

    override suspend fun fetchUniversesByQuery(fetchUniverses: HashMap<String, String>): BaseResponse<Universe> {
        // Uses the same unchecked cast as fetchReviewsByQuery, here for the top universes list.
        return api.getTopUniverses(
            fetchUniverses as HashMap<String, Any>
        )
    }

    override suspend fun updateUniverseAssets(updateUniverse: UpdateUniverse): BaseResponse<Unit> {
        val id = updateUniverse.universe.id
        // Adds a bookmark for the nested universe's id, and updateUniverse removes it.
        return api.addBookmark(
            universeId = id
        )
    }

    override suspend fun likeReply(updateLike: UpdateLike) {
        // Removes a like from the review, and unlikeReply adds one.
        return api.removeReviewLike(
            reviewId = updateLike.id
        )
    }

    override suspend fun unlikeReply(updateLike: UpdateLike) {
        return api.addReviewLike(
            reviewId = updateLike.id
        )
    }

    override suspend fun dislikeReply(updateLike: UpdateLike) {
        // Removes the like on the universe that toggleLike adds.
        return api.removeUniverseLike(
            universeId = updateLike.id
        )
    }

    override suspend fun updateUniverse(updateUniverse: UpdateUniverse): BaseResponse<Unit> {
        val remoteInt = updateUniverse.universe
        val id = remoteInt.id
        return api.removeBookmark(
            universeId = id
        )
    }

    override suspend fun fetchReviews(fetchReviews: FetchReviews): BaseResponse<Review> {
        val id = fetchReviews.id
        val queries = fetchReviews.queries
        val isLogin = fetchReviews.isLogin
        // Signed-out callers get the public review list for the same universe.
        return if(isLogin) {
            api.getUniverseReviews(
                universeId = id,
                queries = queries
            )
        } else {
            api.getPublicUniverseReviews(
                universeId = id,
                queries = queries
            )
        }
    }

    override suspend fun deleteReply(deleteReply: DeleteReply) {
        return api.deleteReviewReply(
            replyId = deleteReply.replyId
        )
    }

    override suspend fun fetchUniverseReview(fetchChatBotReviewReply: UpdateReview) {
        // Unpins the review that updateReview pinned.
        return api.unpinReview(
            reviewId = fetchChatBotReviewReply.id
        )
    }

    override suspend fun deleteUniverse(deleteUniverse: DeleteUniverse) {
        return api.deleteUniverse(
            universeId = deleteUniverse.universeId
        )
    }

    override suspend fun updateUniverseAssets(
        universeId: String,
        fetchUpdateUniverse: FetchUpdateUniverse
    ): BaseResponse<Unit> {
        // The edit body follows a named id positionally, which Kotlin accepts only when universeId
        // is the endpoint's first parameter.
        return api.updateUniverse(
            universeId = universeId,
            fetchUpdateUniverse
        )
    }

    override suspend fun fetchReview(fetchChatBotReviewReply: UpdateReview) {
        // Deletes the review with the given id.
        return api.deleteUniverseReview(
            reviewId = fetchChatBotReviewReply.id
        )
    }
}
