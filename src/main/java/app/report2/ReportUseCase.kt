package app.report2

import api.ChapterRepository
import api.ReportRemoteSource
import app.chatbot.flow.BaseUseCase

/**
 * Each method wraps its arguments in a call object bound to this use case and runs it through a
 * BaseUseCase helper. findChapters2 and loadReportTypes2 go through callManyDefault, and
 * findChapters2 yields a list.
 */
class ReportUseCase(
    val chapterRepository: ChapterRepository,
    val reportRepository: ReportRemoteSource,
) : BaseUseCase() {

    /**
     * Arguments reach the call in reverse of this method's parameter order, as in blockChapter2,
     * deleteReport2, flagChapter2, requestChapter2 and uploadEvidence2. Reordering either side
     * changes which value lands where.
     */
    suspend fun appealReport2(reportId: String, appealText: String) = callStatusCode(AppealReportCall(this, appealText, reportId))

    suspend fun blockChapter2(titleId: String, chapterId: String, sourceId: String) = callStatusCode(BlockChapterCall(this, sourceId, chapterId, titleId))

    suspend fun deleteReport2(reportId: String, userId: String, sourceId: String) = callStatusCode(DeleteReportCall(this, sourceId, userId, reportId))

    suspend fun fetchReportStatus2(reportId: String, userId: String, sourceId: String) = callStatusCode(FetchReportStatusCall(this, reportId, userId, sourceId))

    suspend fun findChapters2(keyword: String, category: String) = callManyDefault(FindChaptersCall(this, keyword, category))
    suspend fun flagChapter2(contentId: String, titleId: String, sourceId: String) = callStatusCode(FlagChapterCall(this, sourceId, titleId, contentId))

    suspend fun hideChapter2(titleId: String, chapterId: String, sourceId: String) = callStatusCode(HideChapterCall(this, titleId, chapterId, sourceId))

    suspend fun loadReportTypes2() = callManyDefault(ReportTypesCall(this))

    suspend fun reportChapter2(chapterId: String, titleId: String, sourceId: String) = callStatusCode(ReportChapterCall(this, chapterId, titleId, sourceId))

    /**
     * description and typeId go to the call ahead of chatId and messageId.
     */
    suspend fun reportChat2(chatId: String, messageId: String, typeId: String, description: String) = callStatusCode(ReportChatCall(this, description, typeId, chatId, messageId))

    suspend fun reportComment2(commentId: String, titleId: String, sourceId: String) = callStatusCode(ReportCommentCall(this, commentId, titleId, sourceId))

    suspend fun requestChapter2(requestText: String, requestedBy: String, sourceId: String) = callStatusCode(RequestChapterCall(this, sourceId, requestedBy, requestText))

    /**
     * Uses callStatusCode, unlike findChapters2.
     */
    suspend fun searchChapters2(query: String, category: String, sourceId: String) = callStatusCode(SearchChaptersCall(this, query, category, sourceId))

    suspend fun submitReport2(reportId: String, reportText: String, reportedBy: String, sourceId: String) = callStatusCode(SubmitReportCall(this, reportId, reportText, reportedBy, sourceId))

    suspend fun updateReport2(reportId: String, reportText: String, reportedBy: String) = callStatusCode(UpdateReportCall(this, reportId, reportText, reportedBy))

    suspend fun uploadEvidence2(evidenceText: String, evidenceBy: String, sourceId: String) = callStatusCode(UploadEvidenceCall(this, sourceId, evidenceBy, evidenceText))

}
