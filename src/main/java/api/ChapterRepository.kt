/*
 * Wraps ChapterApi for chapter lookups: every implementation method makes exactly one service call
 * and returns its Retrofit response, except starRatings, which builds a new one from the service's
 * result. The interface's default methods sit on top and choose the signed-in or public call from
 * isUser, where only true selects the signed-in one. find also builds the paging map, and findOne
 * reuses update and rewraps its Chapter as a list result. Maps handed to fetchBadges and
 * fetchTitleDetails gain a titleId key in place. Nothing is cached, so every call reaches the
 * service.
 */
package api

import com.fenterio.common.model.Chapter
import com.fenterio.common.model.ChapterAudios
import com.fenterio.common.model.ChapterId
import com.fenterio.common.model.ChapterImages
import com.fenterio.common.model.ChapterSaleType
import com.fenterio.core.model.common.ApiResult
import retrofit2.Response
import java.util.HashMap

import api2.ChapterApi

interface ChapterRepository {
    suspend fun fetchOverview(chapterId: String): Response<ChapterId>

    suspend fun fetchPreview(chapterId: String): Response<ChapterAudios>

    suspend fun fetchBadges(titleId: String, body: HashMap<String, Any?>): Response<ApiResult<Chapter>>

    suspend fun fetchPages(chapterId: String, body: HashMap<String, Any?>): Response<Chapter>

    suspend fun fetchByFingerprint(titleId: String, fingerprint: String): Response<Unit>

    suspend fun fetchTitleDetails(titleId: String, body: HashMap<String, Any?>): Response<ApiResult<Chapter>>

    suspend fun fetchRatings(chapterId: String): Response<ChapterImages>

    suspend fun fetchPurchases(chapterId: String): Response<Unit>

    suspend fun fetchNotes(chapterId: String): Response<ChapterId>

    suspend fun fetchComments(chapterId: String): Response<ChapterImages>

    suspend fun fetchDescription(chapterId: String): Response<ChapterId>

    suspend fun fetchCovers(chapterId: String): Response<ChapterAudios>

    suspend fun starRatings(chapterId: String, titleId: String): Response<Double>

    suspend fun fetchSummary(chapterId: String): Response<ChapterSaleType>

    suspend fun fetchChapterNotes(chapterId: String): Response<ChapterId>

    suspend fun fetchThumbnails(chapterId: String): Response<ChapterSaleType>

    suspend fun fetchSeries(titleId: String, body: HashMap<String, Any?>): Response<Chapter>

    /** TitleUseCase.updateFavorite: the expanded chapter, the signed-in form when isUser. */
    suspend fun update(chapterId: String, titleId: String, isUser: Boolean?): Response<Chapter> =
        if (isUser == true) fetchPages(chapterId, hashMapOf()) else fetchSeries(chapterId, hashMapOf())

    /** TitleUseCase.fetchChapter: the chapter as a one-item list (empty when the body is null). */
    suspend fun findOne(titleId: String, chapterId: String, isUser: Boolean?): Response<ApiResult<Chapter>> =
        update(chapterId, titleId, isUser).let {
            // On failure a new error response is built from the original errorBody and raw
            // response, which keeps the status but changes the body type to the list result.
            if (it.isSuccessful) Response.success(ApiResult(data = listOfNotNull(it.body()))) else Response.error(it.errorBody()!!, it.raw())
        }

    /** TitleUseCase.fetchTitleDetails: records a view of the chapter (the public form sends titleId as fingerprint). */
    suspend fun updateOne(chapterId: String, titleId: String, isUser: Boolean): Response<Unit> =
        if (isUser) fetchPurchases(chapterId) else fetchByFingerprint(chapterId, titleId)

    /**
     * TitleUseCase.fetchChapterPages: one page of the title's chapters (chapters, or the public compact list),
     * ordered by sortKey, "-" in front when not ascending (the API's newest-first form).
     */
    suspend fun find(page: Int, titleId: String, limit: Int, ascending: Boolean?, isUser: Boolean?, sortKey: String?):
        Response<ApiResult<Chapter>> = hashMapOf<String, Any?>("page" to page.toString(), "limit" to limit.toString())
            .apply { if (sortKey != null) put("order", if (ascending == false) "-$sortKey" else sortKey) }
            .let { if (isUser == true) fetchBadges(titleId, it) else fetchTitleDetails(titleId, it) }

    /**
     * Several methods pair a signed-in call with a public one over the same response type, the
     * second of each pair using the getPublic form: fetchDescription and fetchOverview
     * (getPrevChapterId), fetchNotes and fetchChapterNotes (getNextChapterId), fetchCovers and
     * fetchPreview (getChapterAudios), fetchRatings and fetchComments (getChapterImages),
     * fetchSummary and fetchThumbnails (getChapterSaleType), and fetchPages and fetchSeries
     * (getChapterExpanded).
     */
    class ChapterRepositoryImpl(
        private val service: ChapterApi
    ) : ChapterRepository {

        override suspend fun fetchOverview(chapterId: String): Response<ChapterId> =
            service.getPublicPrevChapterId(chapterId)

        override suspend fun fetchPreview(chapterId: String): Response<ChapterAudios> =
            service.getPublicChapterAudios(chapterId)

        /**
         * Called from find with page 2, limit 20, ascending false and sortKey createdAt, the map
         * arrives as {page=2, limit=20, order=-createdAt} and is sent with titleId added. With
         * ascending null it would carry order=createdAt.
         */
        override suspend fun fetchBadges(titleId: String, body: HashMap<String, Any?>): Response<ApiResult<Chapter>> =
            service.getChapters(body.apply {
                // This writes into the caller's map, so the titleId key remains in that map after
                // the call.
                this["titleId"] = titleId
            } as Map<String, String>)

        override suspend fun fetchPages(chapterId: String, body: HashMap<String, Any?>): Response<Chapter> =
            service.getChapterExpanded(chapterId, body as Map<String, String>)

        /**
         * The fingerprint travels in the body, and the first argument goes to
         * postPublicChapterView as is. updateOne passes its chapterId as that first argument and
         * its titleId as the fingerprint.
         */
        override suspend fun fetchByFingerprint(titleId: String, fingerprint: String): Response<Unit> =
            service.postPublicChapterView(titleId, hashMapOf<String, Any>("fingerprint" to fingerprint))

        override suspend fun fetchTitleDetails(titleId: String, body: HashMap<String, Any?>): Response<ApiResult<Chapter>> =
            service.getCompactChapters(body.apply {
                this["titleId"] = titleId
            } as Map<String, String>)

        override suspend fun fetchRatings(chapterId: String): Response<ChapterImages> =
            service.getChapterImages(chapterId)

        override suspend fun fetchPurchases(chapterId: String): Response<Unit> =
            service.postChapterView(chapterId)

        override suspend fun fetchNotes(chapterId: String): Response<ChapterId> =
            service.getNextChapterId(chapterId)

        override suspend fun fetchComments(chapterId: String): Response<ChapterImages> =
            service.getPublicChapterImages(chapterId)

        override suspend fun fetchDescription(chapterId: String): Response<ChapterId> =
            service.getPrevChapterId(chapterId)

        override suspend fun fetchCovers(chapterId: String): Response<ChapterAudios> =
            service.getChapterAudios(chapterId)

        /**
         * The response is reduced to a single numStars value. When response.isSuccessful is false, the
         * result carries null instead of the response.
         */
        override suspend fun starRatings(chapterId: String, titleId: String): Response<Double> =
            service.getChapterStarRating(chapterId, titleId).let { response ->
                if (response.isSuccessful) {
                    // The numStars entry is kept only when it is already a Double. A null body, a
                    // missing entry or a value of another type all give a successful response with
                    // a null body.
                    Response.success(response.body()?.get("numStars") as? Double)
                } else {
                    // Both branches report success, so only a null body shows that no rating was
                    // read.
                    Response.success<Double>(null)
                }
            }

        override suspend fun fetchSummary(chapterId: String): Response<ChapterSaleType> =
            service.getChapterSaleType(chapterId)

        override suspend fun fetchChapterNotes(chapterId: String): Response<ChapterId> =
            service.getPublicNextChapterId(chapterId)

        override suspend fun fetchThumbnails(chapterId: String): Response<ChapterSaleType> =
            service.getPublicChapterSaleType(chapterId)

        /**
         * update passes a chapter id here as titleId, and it reaches getPublicChapterExpanded as
         * the first argument.
         */
        override suspend fun fetchSeries(titleId: String, body: HashMap<String, Any?>): Response<Chapter> =
            service.getPublicChapterExpanded(titleId, body as Map<String, String>)
    }
}
