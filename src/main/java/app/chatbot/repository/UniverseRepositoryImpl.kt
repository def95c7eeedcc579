/*
 * Maps the universe, review, reply and like operations onto the universe remote source. Each
 * override forwards its nullable request (or an id and a body) without checking it, and returns
 * the source's result as an untyped Any?. Several overrides call a remote method with a different
 * name, so follow the pairs noted below when tracing a call. Nothing is cached between calls. Only
 * the search override reshapes its input before forwarding it.
 */
package app.chatbot.repository

import app.remote.UniverseRemoteSource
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

class UniverseRepositoryImpl (private val universeRemoteDataSource: UniverseRemoteSource) : UniverseRemoteDataSource {
    /**
     * Despite its update name, this forwards the UpdateReview to the remote fetchReview.
     */
    override suspend fun updateReviewUniverse(fetchReviewUniverse: UpdateReview?): Any? {
        return universeRemoteDataSource.fetchReview(fetchReviewUniverse)
    }

    override suspend fun deleteReply(fetchReplyDeletion: DeleteReply?): Any? {
        return universeRemoteDataSource.deleteReply(fetchReplyDeletion)
    }

    override suspend fun fetchReviews(fetchUniverseReviews: FetchReviews?): Any? {
        return universeRemoteDataSource.fetchReviews(fetchUniverseReviews)
    }

    override suspend fun fetchMyPersona(fetchPersonaUniverse: FetchMyPersona?): Any? {
        return universeRemoteDataSource.fetchMyPersona(fetchPersonaUniverse)
    }

    override suspend fun updateUniverseAssets(universeIdPut: String?, putUniverseAssets: FetchUpdateUniverse?): Any? {
        return universeRemoteDataSource.updateUniverseAssets(universeIdPut,putUniverseAssets)
    }

    override suspend fun deleteUniverse(universe: DeleteUniverse?): Any? {
        return universeRemoteDataSource.deleteUniverse(universe)
    }

    /**
     * Rating updates go to the remote fetchUniverseReview. Content updates in updateReviewContent
     * use the remote updateReview instead.
     */
    override suspend fun updateReviewRating(updateUniverseReview: UpdateReview?): Any? {
        return universeRemoteDataSource.fetchUniverseReview(updateUniverseReview)
    }

    override suspend fun updateUniverse(putUniverse: UpdateUniverse?): Any? {
        return universeRemoteDataSource.updateUniverse(putUniverse)
    }

    override suspend fun insertReview(fetchReview: InsertReview?): Any? {
        return universeRemoteDataSource.insertReview(fetchReview)
    }

    /**
     * The four like overrides take the same UpdateLike type but call different remote methods:
     * this one calls likeReply, updateLikeState calls unlikeReply, updateLikeStatus calls
     * dislikeReply and updateLikeFlags calls toggleLike.
     */
    override suspend fun updateLike(fetchLike: UpdateLike?): Any? {
        return universeRemoteDataSource.likeReply(fetchLike)
    }

    override suspend fun updateLikeState(fetchUnlike: UpdateLike?): Any? {
        return universeRemoteDataSource.unlikeReply(fetchUnlike)
    }

    override suspend fun updateLikeStatus(fetchDisliked: UpdateLike?): Any? {
        return universeRemoteDataSource.dislikeReply(fetchDisliked)
    }

    override suspend fun fetchUniverses(universe: FetchUniverses?): Any? {
        return universeRemoteDataSource.fetchUniverses(universe)
    }

    /**
     * Sends the query map to fetchUniversesByQuery. queryUniverseMap takes a map of the same type
     * but sends it to the review query.
     */
    override suspend fun queryUniverses(queryMap: HashMap<String, Any?>?): Any? {
        return universeRemoteDataSource.fetchUniversesByQuery(queryMap)
    }

    override suspend fun updateUniverseDetails(putUniverse: UpdateUniverse?): Any? {
        return universeRemoteDataSource.updateUniverseDetails(putUniverse)
    }

    override suspend fun fetchUniverse(universe: FetchUniverse?): Any? {
        return universeRemoteDataSource.fetchUniverse(universe)
    }

    override suspend fun insertUniverseReview(fetchReview: InsertReview?): Any? {
        return universeRemoteDataSource.insertUniverseReview(fetchReview)
    }

    override suspend fun insertReply(fetchReply: InsertReply?): Any? {
        return universeRemoteDataSource.insertReply(fetchReply)
    }

    override suspend fun updateLikeFlags(fetchLike: UpdateLike?): Any? {
        return universeRemoteDataSource.toggleLike(fetchLike)
    }

    override suspend fun updateReviewContent(updateUniverseReview: UpdateReview?): Any? {
        return universeRemoteDataSource.updateReview(updateUniverseReview)
    }

    override suspend fun fetchReviewReply(replyFetch: FetchChatBotReviewReply?): Any? {
        return universeRemoteDataSource.fetchReviewReply(replyFetch)
    }

    /**
     * Despite the universe name, this queries reviews through fetchReviewsByQuery.
     */
    override suspend fun queryUniverseMap(queryMap: HashMap<String, Any?>?): Any? {
        return universeRemoteDataSource.fetchReviewsByQuery(queryMap)
    }

    /**
     * Unlike the other overrides, this one needs a non-null request and forwards only its queries.
     */
    override suspend fun searchUniverses(fetchSearchUniverse: FetchSearchUniverse): Any? {
        val searchUniverseRequest = fetchSearchUniverse.queries
        // The cast works only if queries is a HashMap at runtime; otherwise it throws
        // ClassCastException. Because of erasure, the keys and values are not checked as String at
        // this point.
        return universeRemoteDataSource.searchUniverses(searchUniverseRequest as HashMap<String, String>)
    }


}
