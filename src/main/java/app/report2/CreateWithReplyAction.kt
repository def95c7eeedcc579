package app.report2

class CreateWithReplyAction (
    private val useCase: ReportUseCase,
    private val reportId: String?,
    private val reason: String?,
    private val details: String?
) {
    /**
     * A null reportId, reason or details throws NullPointerException here.
     */
    suspend operator fun invoke() =
        useCase.reportRepository.reportReply(
            reportId!!,
            reason!!,
            details!!
        )
}
