/*
 * Builds the query map for sceneRepository.fetchMyPersonaScenes from the captured paging values
 * and suspends on that call, returning its result as Any.
 */
package app.chatbot.usecase

import com.fenterio.data.request.chatbot.FetchMyPersona
import util.MapUtils

/**
 * call the suspend function
 * */
internal class FindMyScenesLambda(
    private val sceneUseCase: SceneUseCaseImpl,
    private val limit: Int,
    private val page: Int,
    private val isAdult: Boolean?
) {
    internal suspend operator fun invoke(): Any {
        return sceneUseCase.sceneRepository.fetchMyPersonaScenes(
            FetchMyPersona(
                query = hashMapOf<String, Any?>().apply {
                    // limit goes through MapUtils.putLimit under the key "limit", while page and
                    // the fixed entries that follow are written as strings.
                    MapUtils.putLimit(limit, this, "limit")
                    put("page", page.toString())
                    put("order", "-createdAt")
                    put("isVisible", "true")
                    if (isAdult != null) put("isAdult", false.toString())
                }
            )
        )
    }
}
