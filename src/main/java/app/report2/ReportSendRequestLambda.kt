package app.report2

/**
 * Sends the report of [input] with the picked type code and the written reason, through the use
 * case call for that kind of target, and answers with the server's status code.
 */
internal suspend fun ReportViewModel.requestSend(
    content: String,
    type: String?
): Result<Int> = with(useCase) {
    val code = type.orEmpty()
    when (val target = input) {
        is ReportTarget.Comment -> reportComment2(code, content, target.getMessageItem().id)
        is ReportTarget.ChapterComment -> reportComment2(code, content, target.getMessageItem().id)
        is ReportTarget.Post -> reportPost2(code, content, target.getMessageItem().id)
        is ReportTarget.Reply -> reportReply2(code, content, target.getMessageItem().id)
        is ReportTarget.ChapterReply -> reportReply2(code, content, target.getMessageItem().id)
        is ReportTarget.AiImage -> reportAiImage2(code, content, target.imageId)
        // The picked chapter wins over the one the screen was opened with.
        is ReportTarget.Chapter -> reportChapter2(code, content, target.titleId, chapterStateFlow.value?.id ?: target.chapterId)
        is ReportTarget.Title -> reportTitle2(code, content, target.titleItem.id)
        is ReportTarget.Persona -> reportPersona2(code, content, target.id)
        is ReportTarget.PersonaMessages -> reportChat2(code, content, target.chatId, target.messageId)
        is ReportTarget.Review -> reportPersonaReview2(code, content, target.chatBotReviewItem.id.orEmpty())
        is ReportTarget.BestReview -> reportPersonaReview2(code, content, target.chatBotPinnedReviewItem.id)
        is ReportTarget.ReviewScene -> reportSceneReview2(code, content, target.chatBotReviewItem.id.orEmpty())
        is ReportTarget.BestReviewScene -> reportSceneReview2(code, content, target.chatBotPinnedReviewItem.id)
        is ReportTarget.ReviewUniverse -> reportUniverseReview2(code, content, target.chatBotReviewItem.id.orEmpty())
        is ReportTarget.BestReviewUniverse -> reportUniverseReview2(code, content, target.chatBotPinnedReviewItem.id)
        is ReportTarget.Scene -> reportScene2(code, content, target.id)
        is ReportTarget.Universe -> reportUniverse2(code, content, target.id)
        is ReportTarget.User -> reportUser2(code, content, target.userId)
    }
}
