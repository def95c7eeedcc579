/*
 * Turns each report action into a body map and one ReportApi create call, returning the Retrofit
 * Response as it comes. Every report body carries reportTypeCode and reason, plus the id field of
 * the reported item. Chat messages add both chatId and messageId, and chapters reuse the
 * title-report call with titleId and chapterId together. submitReport differs: it forwards a
 * caller map to the report-type lookup and returns a list result instead of Unit. Impl keeps no
 * state, so each call is independent.
 */
package api

import com.fenterio.common.model.ReportType
import com.fenterio.core.model.common.ApiResult
import retrofit2.Response

import api2.ReportApi
import java.util.HashMap

interface ReportRemoteSource {
    class Impl(val service: ReportApi) : ReportRemoteSource {
        /**
         * Reports a reply with the body keys reportTypeCode, reason and replyId.
         */
        override suspend fun reportReply(
            reportTypeCode: String,
            reason: String,
            replyId: String,
        ): Response<Unit> {
            // Building with apply and put gives the same three-key map as the inline form the
            // other methods use, and HashMap key order carries no meaning.
            val body =
                hashMapOf<String, Any>(
                    "reportTypeCode" to reportTypeCode,
                    "reason" to reason,
                ).apply {
                    put("replyId", replyId)
                }
            // The cast only matches the service's HashMap<String, Any?> signature; the same
            // instance is sent.
            return service.createReplyReport(body as HashMap<String, Any?>)
        }

        /**
         * Reports a scene review, keyed by sceneReviewId.
         */
        override suspend fun reportSceneReview(
            reportTypeCode: String,
            reason: String,
            sceneReviewId: String,
        ): Response<Unit> {
            val body =
                hashMapOf<String, Any>(
                    "reportTypeCode" to reportTypeCode,
                    "reason" to reason,
                    "sceneReviewId" to sceneReviewId,
                )
            return service.createSceneReviewReport(body as HashMap<String, Any?>)
        }

        /**
         * Reports an image, keyed by imageId.
         */
        override suspend fun reportImage(
            reportTypeCode: String,
            reason: String,
            imageId: String,
        ): Response<Unit> {
            // The map is typed with Any? values from the start, so it reaches the service without
            // a cast.
            val body =
                hashMapOf<String, Any?>(
                    "reportTypeCode" to reportTypeCode,
                    "reason" to reason,
                    "imageId" to imageId,
                )
            return service.createImageReport(body)
        }

        /**
         * Reports a comment, keyed by commentId.
         */
        override suspend fun reportComment(
            reportTypeCode: String,
            reason: String,
            commentId: String,
        ): Response<Unit> {
            val body =
                hashMapOf<String, Any>(
                    "reportTypeCode" to reportTypeCode,
                    "reason" to reason,
                ).apply {
                    put("commentId", commentId)
                }
            return service.createCommentReport(body as HashMap<String, Any?>)
        }

        /**
         * Reports a post, keyed by postId.
         */
        override suspend fun reportPost(
            reportTypeCode: String,
            reason: String,
            postId: String,
        ): Response<Unit> {
            val body =
                hashMapOf<String, Any>(
                    "reportTypeCode" to reportTypeCode,
                    "reason" to reason,
                ).apply {
                    put("postId", postId)
                }
            return service.createPostReport(body as HashMap<String, Any?>)
        }

        /**
         * Reports a universe, keyed by universeId.
         */
        override suspend fun reportUniverse(
            reportTypeCode: String,
            reason: String,
            universeId: String,
        ): Response<Unit> {
            val body =
                hashMapOf<String, Any>(
                    "reportTypeCode" to reportTypeCode,
                    "reason" to reason,
                    "universeId" to universeId,
                )
            return service.createUniverseReport(body as HashMap<String, Any?>)
        }

        /**
         * Reports a universe review, keyed by universeReviewId.
         */
        override suspend fun reportUniverseReview(
            reportTypeCode: String,
            reason: String,
            universeReviewId: String,
        ): Response<Unit> {
            val body =
                hashMapOf<String, Any>(
                    "reportTypeCode" to reportTypeCode,
                    "reason" to reason,
                    "universeReviewId" to universeReviewId,
                )
            return service.createUniverseReviewReport(body as HashMap<String, Any?>)
        }

        /**
         * Reads report types rather than creating a report. The caller's map is cast to
         * Map<String, String> without a check, so its keys and values must already be strings. The
         * result is ApiResult<ReportType>, not Unit.
         */
        override suspend fun submitReport(body: HashMap<*, *>): Response<ApiResult<ReportType>> {
            return service.fetchReportTypes(body as Map<String, String>)
        }

        /**
         * Reports a persona, keyed by personaId.
         */
        override suspend fun reportPersona(
            reportTypeCode: String,
            reason: String,
            personaId: String,
        ): Response<Unit> {
            val body =
                hashMapOf<String, Any>(
                    "reportTypeCode" to reportTypeCode,
                    "reason" to reason,
                    "personaId" to personaId,
                )
            return service.createPersonaReport(body as HashMap<String, Any?>)
        }

        /**
         * Reports a persona review, keyed by personaReviewId.
         */
        override suspend fun reportPersonaReview(
            reportTypeCode: String,
            reason: String,
            personaReviewId: String,
        ): Response<Unit> {
            val body =
                hashMapOf<String, Any>(
                    "reportTypeCode" to reportTypeCode,
                    "reason" to reason,
                    "personaReviewId" to personaReviewId,
                )
            return service.createPersonaReviewReport(body as HashMap<String, Any?>)
        }

        /**
         * A chat-message report needs both ids: chatId and messageId go in the same body, for four
         * keys in all.
         */
        override suspend fun reportChatMessage(
            reportTypeCode: String,
            reason: String,
            chatId: String,
            messageId: String,
        ): Response<Unit> {
            val body =
                hashMapOf<String, Any>(
                    "reportTypeCode" to reportTypeCode,
                    "reason" to reason,
                    "chatId" to chatId,
                    "messageId" to messageId,
                )
            return service.createMessageReport(body as HashMap<String, Any?>)
        }

        /**
         * Reports a scene, keyed by sceneId.
         */
        override suspend fun reportScene(
            reportTypeCode: String,
            reason: String,
            sceneId: String,
        ): Response<Unit> {
            val body =
                hashMapOf<String, Any>(
                    "reportTypeCode" to reportTypeCode,
                    "reason" to reason,
                    "sceneId" to sceneId,
                )
            return service.createSceneReport(body as HashMap<String, Any?>)
        }

        /**
         * Reports a title. The body has no chapterId, which is what separates it from
         * reportChapter on the same service call.
         */
        override suspend fun reportTitle(
            reportTypeCode: String,
            reason: String,
            titleId: String,
        ): Response<Unit> {
            val body =
                hashMapOf<String, Any>(
                    "reportTypeCode" to reportTypeCode,
                    "reason" to reason,
                ).apply {
                    put("titleId", titleId)
                }
            return service.createTitleReport(body as HashMap<String, Any?>)
        }

        /**
         * Reports a user, keyed by userId.
         */
        override suspend fun reportUser(
            reportTypeCode: String,
            reason: String,
            userId: String,
        ): Response<Unit> {
            val body =
                hashMapOf<String, Any>(
                    "reportTypeCode" to reportTypeCode,
                    "reason" to reason,
                ).apply {
                    put("userId", userId)
                }
            return service.createUserReport(body as HashMap<String, Any?>)
        }

        /**
         * Sends a chapter report to the title-report call with both ids. For example, ("A", "r",
         * "t1", "c9") sends {reportTypeCode=A, reason=r, titleId=t1, chapterId=c9}.
         */
        override suspend fun reportChapter(
            reportTypeCode: String,
            reason: String,
            titleId: String,
            chapterId: String,
        ): Response<Unit> {
            val body =
                hashMapOf<String, Any>(
                    "reportTypeCode" to reportTypeCode,
                    "reason" to reason,
                ).apply {
                    put("titleId", titleId)
                    put("chapterId", chapterId)
                }
            return service.createTitleReport(body as HashMap<String, Any?>)
        }
    }

    suspend fun reportTitle(
        reportTypeCode: String,
        reason: String,
        titleId: String,
    ): Response<Unit>

    suspend fun reportChapter(
        reportTypeCode: String,
        reason: String,
        titleId: String,
        chapterId: String,
    ): Response<Unit>

    suspend fun reportPersona(
        reportTypeCode: String,
        reason: String,
        personaId: String,
    ): Response<Unit>

    suspend fun reportPersonaReview(
        reportTypeCode: String,
        reason: String,
        personaReviewId: String,
    ): Response<Unit>

    suspend fun reportUniverse(
        reportTypeCode: String,
        reason: String,
        universeId: String,
    ): Response<Unit>

    suspend fun reportUniverseReview(
        reportTypeCode: String,
        reason: String,
        universeReviewId: String,
    ): Response<Unit>

    suspend fun reportScene(
        reportTypeCode: String,
        reason: String,
        sceneId: String,
    ): Response<Unit>

    suspend fun reportSceneReview(
        reportTypeCode: String,
        reason: String,
        sceneReviewId: String,
    ): Response<Unit>

    suspend fun reportUser(
        reportTypeCode: String,
        reason: String,
        userId: String,
    ): Response<Unit>

    suspend fun reportPost(
        reportTypeCode: String,
        reason: String,
        postId: String,
    ): Response<Unit>

    suspend fun reportComment(
        reportTypeCode: String,
        reason: String,
        commentId: String,
    ): Response<Unit>

    suspend fun reportReply(
        reportTypeCode: String,
        reason: String,
        replyId: String,
    ): Response<Unit>

    suspend fun reportImage(
        reportTypeCode: String,
        reason: String,
        imageId: String,
    ): Response<Unit>

    suspend fun reportChatMessage(
        reportTypeCode: String,
        reason: String,
        chatId: String,
        messageId: String,
    ): Response<Unit>

    /**
     * This is the only member that returns data rather than Unit.
     */
    suspend fun submitReport(body: HashMap<*, *>): Response<ApiResult<ReportType>>
}
