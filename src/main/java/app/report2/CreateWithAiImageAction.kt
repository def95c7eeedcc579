package app.report2

/**
 * Forwards the type code, the reason and the image id, like the other three-value report actions.
 */
class CreateWithAiImageAction(
    private val useCase: ReportUseCase,
    private val firstValue: String,
    private val secondValue: String,
    private val thirdValue: String
) {
    suspend operator fun invoke() =
        useCase.reportRepository.reportImage(firstValue, secondValue, thirdValue)
}
