/*
 * Holds three strings fixed at construction and, when invoked, passes them unchanged and in order
 * to reportPersonaReview.
 */
package app.report2

class CreatePersonaReviewAction(
    private val useCase: ReportUseCase,
    private val firstValue: String,
    private val secondValue: String,
    private val thirdValue: String
) {
    suspend operator fun invoke() =
        useCase.reportRepository.reportPersonaReview(firstValue, secondValue, thirdValue)
}
