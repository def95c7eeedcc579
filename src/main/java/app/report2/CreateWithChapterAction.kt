/*
 * Unlike the three-value actions, carries four strings, which are passed in constructor order to
 * reportChapter on every invocation.
 */
package app.report2

class CreateWithChapterAction(
    private val useCase: ReportUseCase,
    private val firstValue: String,
    private val secondValue: String,
    private val thirdValue: String,
    private val fourthValue: String
) {
    suspend operator fun invoke() =
        useCase.reportRepository.reportChapter(firstValue, secondValue, thirdValue, fourthValue)
}
