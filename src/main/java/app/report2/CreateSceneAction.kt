/*
 * Captures three strings and, on each invocation, hands them in order to the repository's
 * reportScene.
 */
package app.report2

class CreateSceneAction(
    private val useCase: ReportUseCase,
    private val firstValue: String,
    private val secondValue: String,
    private val thirdValue: String
) {
    suspend operator fun invoke() =
        useCase.reportRepository.reportScene(firstValue, secondValue, thirdValue)
}
