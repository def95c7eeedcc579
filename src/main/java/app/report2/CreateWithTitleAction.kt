/*
 * Sends a title report through useCase.reportRepository; each field is forced non-null, so any
 * null throws NullPointerException.
 */
package app.report2

class CreateWithTitleAction (
    private val useCase: ReportUseCase,
    private val reportId: String?,
    private val reason: String?,
    private val details: String?
) {
    suspend operator fun invoke() =
        useCase.reportRepository.reportTitle(
            reportId!!,
            reason!!,
            details!!
        )
}
