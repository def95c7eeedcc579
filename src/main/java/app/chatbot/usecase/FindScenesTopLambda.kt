/*
 * Builds a query map for top scenes and passes it to the scene repository's fetchSceneMap when
 * invoked.
 */
package app.chatbot.usecase

/**
 * Lambda for findScenesTop repository call.
 */
class FindScenesTopLambda(
    private val useCase: SceneUseCaseImpl,
    private val limit: Int?,
    private val page: Int?,
    private val timeRange: String,
    private val order: String?,
    private val isAdult: Boolean?,
) : suspend () -> NetworkResult<Any> {
    override suspend fun invoke(): NetworkResult<Any> {
        val map = HashMap<String, Any?>()
        // Limit is added, as a string, only when given; page below is stored as is, so a null page
        // still adds a null entry.
        if (limit != null) {
            val limitStr = limit.toString()
            map["limit"] = limitStr
        }
        map["page"] = page
        map["timeRange"] = timeRange
        if (order != null) {
            map["order"] = order
        }
        // Any given adult setting is sent as false
        if (isAdult != null) {
            map["isAdult"] = false
        }
        return useCase.sceneRepository.fetchSceneMap(map)
    }
}
