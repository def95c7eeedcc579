/*
 * Reports a user through reportUser; a null reportId, reason or details throws
 * NullPointerException on invoke.
 */
package app.report2

class CreateWithUserAction (
    private val useCase: ReportUseCase,
    private val reportId: String?,
    private val reason: String?,
    private val details: String?
) {
    suspend operator fun invoke() =
        useCase.reportRepository.reportUser(
            reportId!!, reason!!, details!!
        )
}
