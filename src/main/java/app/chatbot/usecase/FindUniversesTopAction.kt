/*
 * Assembles a query map from optional paging, time range, order and adult values for the
 * repository's findUniversesTop.
 */
package app.chatbot.usecase

class FindUniversesTopAction constructor(private val useCase: UniverseUseCaseImpl, private val limit: Int?, private val page: Int?, private val timeRange: String?, private val order: String?, private val isAdult: Boolean?) {
    suspend operator fun invoke(): Any? {
        val query = HashMap<String, Any?>()
        // limit and order are left out when null, while page and timeRange are always put,
        // possibly as null. limit is sent as a String but page stays an Int.
        limit?.let { query["limit"] = it.toString() }
        query["page"] = page
        query["timeRange"] = timeRange
        order?.let { query["order"] = it }
        // Any given adult filter is sent as false
        if (isAdult != null) {
            query["isAdult"] = false
        }
        return useCase.repository.findUniversesTop(query)
    }
}
