package app.report2

import app.query.addSortField

class TypesAction (
    private val useCase: ReportUseCase
) {
    /**
     * A new parameter map is built for every call, holding only the displayOrder sort field.
     */
    suspend operator fun invoke() =
        useCase.reportRepository.reportTypes(
            // query parameters for the types request
            HashMap<String, Any>().also { map -> addSortField(map, "displayOrder") }
        )
}
