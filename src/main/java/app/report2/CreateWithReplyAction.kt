package app.report2

class CreateWithReplyAction (
    private val useCase: ReportUseCase,
    private val reportId: String?,
    private val reason: String?,
    private val details: String?
) {
    /**
     * A null reportId or reason throws NullPointerException here, but details may be null.
     */
    suspend operator fun invoke() =
        useCase.reportRepository.reportReply(
            reportId!!,
            reason!!,
            details
        )
}
