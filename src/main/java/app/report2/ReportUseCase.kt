/*
 * Exposes suspend calls to the report server, each wrapping one action in a BaseUseCase helper:
 * list loads go through callMany and report submissions through callStatueCode. Every report
 * method takes the chosen type code and the written reason, then the ids of the thing reported.
 * FindChaptersTask reads the findChapters2 result with isFailure and getOrThrow, so a failed
 * search returns without touching its list.
 */
package app.report2

import api.ChapterRepository
import api.ReportRemoteSource
import app.chatbot.flow.BaseUseCase

/**
 * Each method runs one report action of this package through a BaseUseCase helper; the lists
 * (report types, chapters) go through callMany.
 */
class ReportUseCase(
    val chapterRepository: ChapterRepository,
    val reportRepository: ReportRemoteSource,
) : BaseUseCase() {

    /** The report types the server offers, in display order. */
    suspend fun loadReportTypes2() = callMany { TypesAction(this)() }

    /** The chapters of [titleId] that a chapter report can name. */
    suspend fun findChapters2(titleId: String, languageCode: String) = callMany { chaptersSuspendLambda(titleId, languageCode) }

    // Each report answers with the server's status code: 201 created, 409 or 429 already reported.
    suspend fun reportTitle2(typeCode: String, reason: String, titleId: String) = callStatueCode { CreateWithTitleAction(this, typeCode, reason, titleId)() }

    /**
     * A chapter report sends both the title id and the chapter id.
     */
    suspend fun reportChapter2(typeCode: String, reason: String, titleId: String, chapterId: String) = callStatueCode { CreateWithChapterAction(this, typeCode, reason, titleId, chapterId)() }

    /**
     * The persona lambda's result is cast to retrofit2.Response<*> to fit callStatueCode; any
     * other result type would throw ClassCastException here.
     */
    suspend fun reportPersona2(typeCode: String, reason: String, personaId: String) = callStatueCode { createPersonaLambda(typeCode, reason, personaId) as retrofit2.Response<*> }

    /**
     * Review reports name only the review id, not the persona, scene or universe it belongs to.
     */
    suspend fun reportPersonaReview2(typeCode: String, reason: String, reviewId: String) = callStatueCode { CreatePersonaReviewAction(this, typeCode, reason, reviewId)() }

    suspend fun reportScene2(typeCode: String, reason: String, sceneId: String) = callStatueCode { CreateSceneAction(this, typeCode, reason, sceneId)() }

    suspend fun reportSceneReview2(typeCode: String, reason: String, reviewId: String) = callStatueCode { CreateSceneReviewAction(this, typeCode, reason, reviewId)() }

    suspend fun reportUniverse2(typeCode: String, reason: String, universeId: String) = callStatueCode { CreateUniverseAction(this, typeCode, reason, universeId)() }

    suspend fun reportUniverseReview2(typeCode: String, reason: String, reviewId: String) = callStatueCode { CreateUniverseReviewAction(this, typeCode, reason, reviewId)() }

    /**
     * Users, posts, comments, replies and AI images each need just their own id.
     */
    suspend fun reportUser2(typeCode: String, reason: String, userId: String) = callStatueCode { CreateWithUserAction(this, typeCode, reason, userId)() }

    suspend fun reportPost2(typeCode: String, reason: String, postId: String) = callStatueCode { CreateWithPostAction(this, typeCode, reason, postId)() }

    suspend fun reportComment2(typeCode: String, reason: String, commentId: String) = callStatueCode { CreateWithCommentAction(this, typeCode, reason, commentId)() }

    suspend fun reportReply2(typeCode: String, reason: String, replyId: String) = callStatueCode { CreateWithReplyAction(this, typeCode, reason, replyId)() }

    suspend fun reportAiImage2(typeCode: String, reason: String, imageId: String) = callStatueCode { CreateWithAiImageAction(this, typeCode, reason, imageId)() }

    /**
     * A chat report targets one message, so it needs both the chat id and the message id; its
     * lambda result is cast the same way as the persona one.
     */
    suspend fun reportChat2(typeCode: String, reason: String, chatId: String, messageId: String) = callStatueCode { createMessageReportsLambda(typeCode, reason, chatId, messageId) as retrofit2.Response<*> }

}
