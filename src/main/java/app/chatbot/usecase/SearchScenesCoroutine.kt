/*
 * Builds a query map for a scene search and passes it, with a search flag, to the scene
 * repository.
 */
package app.chatbot.usecase

import com.fenterio.data.request.chatbot.FetchSearchScenes

suspend fun SceneUseCaseImpl.searchScenesCoroutine(
    isSearch: Boolean?,
    query: String?,
    page: Int,
    selectedOption: Int,
    vm: String?,
    ad: Boolean?,
): ApiResponse? {
    val queryParams = HashMap<String, Any>().apply {
        if (!query.isNullOrEmpty()) put("name", query)
        put("page", page.toString())
        put("limit", selectedOption.toString())
        // order is sent only when there is no name filter, and a null vm becomes the text "null"
        // through toString.
        if (query.isNullOrEmpty())   put("order", vm.toString())
        ad?.let { put("isAdult", it) }
        // Every query fixes isVisible to true and isBlocked to false.
        put("isVisible", true)
        put("isBlocked", false)
    }

    // A null isSearch counts as false.
    return sceneRepository.searchScenes(
        FetchSearchScenes(
            (isSearch == true),
            queryParams
        )
    )
}
