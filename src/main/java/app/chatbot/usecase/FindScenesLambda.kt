/*
 * Builds a FetchScenes request from the paging values, optional extra entries and adult flags, and
 * sends it to the scene repository when invoked.
 */
package app.chatbot.usecase

import com.fenterio.data.request.chatbot.FetchScenes

/**
 * Lambda for findScenes repository call.
 */
class FindScenesLambda(
    private val useCase: SceneUseCaseImpl,
    private val isAdult: Boolean?,
    private val page: Int,
    private val limit: Int,
    private val extras: HashMap<String, Any>?,
    private val isAdultFilter: Boolean?,
) : suspend () -> NetworkResult<Any> {
    override suspend fun invoke(): NetworkResult<Any> {
        val params = HashMap<String, Any?>()
        val pageStr = page.toString()
        params["page"] = pageStr
        val limitStr = limit.toString()
        params["limit"] = limitStr
        if (extras != null) {
            // Merged after page and limit, so extras with those keys replace them.
            params.putAll(extras)
        }
        // Written after the merge, so it overrides any isAdult entry from extras, even when this
        // value is null.
        params["isAdult"] = isAdultFilter
        val data = FetchScenes(isAdult = (isAdult == true), params = params)
        return useCase.sceneRepository.fetchScenes(data)
    }
}
