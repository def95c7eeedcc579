/*
 * Each invoke builds a new HashMap, passes it to BaseUseCase's putOrder with displayOrder, then
 * hands it to submitReport.
 */
package app.report2

import app.chatbot.flow.BaseUseCase


class TypesAction (
    private val useCase: ReportUseCase
) {
    suspend operator fun invoke() =
        useCase.reportRepository.submitReport(
            // query parameters for the types request
            HashMap<String, Any>().also { map -> with(BaseUseCase) { map.putOrder("displayOrder") } }
        )
}
