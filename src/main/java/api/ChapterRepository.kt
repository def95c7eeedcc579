package api

import retrofit2.Response as G_2
import api2.ChapterApi

/**
 * Each method forwards to one ChapterApi call. Go by that call, not the method name, for what is
 * fetched or posted.
 */
interface ChapterRepository {
    suspend fun fetchOverview(chapterId: String): Any

    suspend fun fetchPreview(chapterId: String): Any

    suspend fun fetchBadges(titleId: String, body: HashMap<String, Any?>): Any

    suspend fun fetchPages(chapterId: String, body: HashMap<String, Any?>): Any

    suspend fun fetchByFingerprint(titleId: String, fingerprint: String): Any

    suspend fun fetchTitleDetails(titleId: String, body: HashMap<String, Any?>): Any

    suspend fun fetchRatings(chapterId: String): Any

    suspend fun fetchPurchases(chapterId: String): Any

    suspend fun fetchNotes(chapterId: String): Any

    suspend fun fetchComments(chapterId: String): Any

    suspend fun fetchDescription(chapterId: String): Any

    suspend fun fetchCovers(chapterId: String): Any

    suspend fun starRatings(chapterId: String, titleId: String): Any

    suspend fun fetchSummary(chapterId: String): Any

    suspend fun fetchChapterNotes(chapterId: String): Any

    suspend fun fetchThumbnails(chapterId: String): Any

    suspend fun fetchSeries(titleId: String, body: HashMap<String, Any?>): Any

    class ChapterRepositoryImpl(
        private val service: ChapterApi
    ) : ChapterRepository {

        override suspend fun fetchOverview(chapterId: String): Any =
            service.getPublicPrevChapterId(chapterId)

        override suspend fun fetchPreview(chapterId: String): Any =
            service.getPublicChapterAudios(chapterId)

        /**
         * This mutates the caller's map: titleId is written into body, replacing any existing
         * titleId, and it stays there after the call.
         */
        override suspend fun fetchBadges(titleId: String, body: HashMap<String, Any?>): Any =
            service.getChapters(body.apply {
                this["titleId"] = titleId
            } as Map<String, String>)

        override suspend fun fetchPages(chapterId: String, body: HashMap<String, Any?>): Any =
            service.getChapterExpanded(chapterId, body as Map<String, String>)

        /**
         * Only the fingerprint goes in the body. titleId is passed as a separate argument.
         */
        override suspend fun fetchByFingerprint(titleId: String, fingerprint: String): Any =
            service.postPublicChapterView(titleId, hashMapOf<String, Any>("fingerprint" to fingerprint))

        /**
         * This inserts titleId in place, the same way fetchBadges does, so a map reused across
         * calls keeps the last titleId written.
         */
        override suspend fun fetchTitleDetails(titleId: String, body: HashMap<String, Any?>): Any =
            service.getCompactChapters(body.apply {
                this["titleId"] = titleId
            } as Map<String, String>)

        override suspend fun fetchRatings(chapterId: String): Any =
            service.getChapterImages(chapterId)

        override suspend fun fetchPurchases(chapterId: String): Any =
            service.postChapterView(chapterId)

        override suspend fun fetchNotes(chapterId: String): Any =
            service.getNextChapterId(chapterId)

        override suspend fun fetchComments(chapterId: String): Any =
            service.getPublicChapterImages(chapterId)

        override suspend fun fetchDescription(chapterId: String): Any =
            service.getPrevChapterId(chapterId)

        override suspend fun fetchCovers(chapterId: String): Any =
            service.getChapterAudios(chapterId)

        /**
         * The response is reduced to a single numStars value. When response.isSuccessful is false, the
         * result carries null instead of the response.
         */
        override suspend fun starRatings(chapterId: String, titleId: String): Any =
            service.getChapterStarRating(chapterId, titleId).let { response ->
                if (response.isSuccessful) {
                    // as? Double yields null for a missing key or a non-Double value instead of
                    // throwing.
                    G_2.success(response.body()?.get("numStars") as? Double)
                } else {
                    G_2.success<Double>(null)
                }
            }

        override suspend fun fetchSummary(chapterId: String): Any =
            service.getChapterSaleType(chapterId)

        override suspend fun fetchChapterNotes(chapterId: String): Any =
            service.getPublicNextChapterId(chapterId)

        override suspend fun fetchThumbnails(chapterId: String): Any =
            service.getPublicChapterSaleType(chapterId)

        override suspend fun fetchSeries(titleId: String, body: HashMap<String, Any?>): Any =
            service.getPublicChapterExpanded(titleId, body as Map<String, String>)
    }
}
