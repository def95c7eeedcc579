package app.report2

internal suspend fun ReportViewModel.requestSend(
    content: String,
    type: String?
): Result<Int> = with(useCase) {
    // Argument order differs by branch: some calls take type first, others the id first, so match
    // each signature when editing.
    when (val target = input) {
        is ReportInput.DeleteEntity -> deleteReport(type, content, target.item.key)
        is ReportInput.ReportEntity -> reportChapter(type, content, target.item.key)
        is ReportInput.BlockEntity -> blockChapter(type, content, target.item.key)
        is ReportInput.Evidence -> uploadEvidence(target.id, chapterStateFlow.value?.chapterId, content, type)
        is ReportInput.Search -> searchChapters(content, type)
        is ReportInput.CaptureUrl -> throw NullPointerException()
        is ReportInput.NewReport -> throw NullPointerException()
        is ReportInput.Flag -> flagChapter(target.item.id, content, type)
        is ReportInput.Status -> fetchReportStatus(type, content, target.id)
        is ReportInput.Delete -> deleteReport(type, content, target.item.id)
        is ReportInput.Submit -> submitReport(type, content, target.kind, target.id)
        is ReportInput.Review -> reviewChapter(target.item.id, content, type)
        is ReportInput.Appeal -> appealReport(target.item.id, content, type)
        is ReportInput.Report -> reportChapter(type, content, target.item.id)
        is ReportInput.Block -> blockChapter(type, content, target.item.id)
        is ReportInput.Update -> updateReport(type, content, target.id)
        is ReportInput.Archive -> archiveReport(target.item.id, content, type)
        is ReportInput.Hide -> hideChapter(type, content, target.id)
        is ReportInput.Request -> requestChapter(target.id, content, type)
    }
}
