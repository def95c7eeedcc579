/*
 * Keeps three strings and forwards them in order to reportUniverse each time it is invoked.
 */
package app.report2

class CreateUniverseAction(
    private val useCase: ReportUseCase,
    private val firstValue: String,
    private val secondValue: String,
    private val thirdValue: String
) {
    suspend operator fun invoke() =
        useCase.reportRepository.reportUniverse(firstValue, secondValue, thirdValue)
}
