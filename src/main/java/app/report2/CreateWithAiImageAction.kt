package app.report2

/**
 * Only two values are forwarded, unlike the three-value report actions.
 */
class CreateWithAiImageAction(
    private val useCase: ReportUseCase,
    private val firstValue: String,
    private val secondValue: String
) {
    suspend operator fun invoke() =
        useCase.reportRepository.reportImage(firstValue, secondValue)
}
