/*
 * Invoking it suspends on reportUniverseReview with the three constructor strings in order and
 * returns that result.
 */
package app.report2

class CreateUniverseReviewAction(
    private val useCase: ReportUseCase,
    private val firstValue: String,
    private val secondValue: String,
    private val thirdValue: String
) {
    suspend operator fun invoke() =
        useCase.reportRepository.reportUniverseReview(firstValue, secondValue, thirdValue)
}
