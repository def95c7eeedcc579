/*
 * Holds three strings and forwards them unchanged, in order, to reportPost each time it runs.
 */
package app.report2

class CreateWithPostAction(
    private val useCase: ReportUseCase,
    private val firstValue: String,
    private val secondValue: String,
    private val thirdValue: String
) {
    suspend operator fun invoke() =
        useCase.reportRepository.reportPost(firstValue, secondValue, thirdValue)
}
