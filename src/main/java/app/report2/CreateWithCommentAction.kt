/*
 * Captures three strings and, when invoked from a coroutine, passes them in order to
 * reportComment.
 */
package app.report2

class CreateWithCommentAction(
    private val useCase: ReportUseCase,
    private val firstValue: String,
    private val secondValue: String,
    private val thirdValue: String
) {
    suspend operator fun invoke() =
        useCase.reportRepository.reportComment(firstValue, secondValue, thirdValue)
}
