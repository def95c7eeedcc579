/*
 * Stores three strings; invoking it suspends on reportSceneReview with them in constructor order
 * and returns its result.
 */
package app.report2

class CreateSceneReviewAction(
    private val useCase: ReportUseCase,
    private val firstValue: String,
    private val secondValue: String,
    private val thirdValue: String
) {
    suspend operator fun invoke() =
        useCase.reportRepository.reportSceneReview(firstValue, secondValue, thirdValue)
}
