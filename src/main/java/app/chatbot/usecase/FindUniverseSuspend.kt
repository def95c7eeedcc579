/*
 * Looks up universes by query, with the adult flag and a visibility filter, and returns the
 * repository's result untyped.
 */
package app.chatbot.usecase

import com.fenterio.data.request.universe.FetchUniverse

class FindUniverseSuspend(
    val universeUseCase: UniverseUseCaseImpl,
    val isAdult: Boolean,
    val query: String?,
    val isVisible: Boolean
) {
    suspend operator fun invoke(): Any? {
        var fields = HashMap<String, String>()
        // The flag goes into the map as the string "true" or "false".
        fields.put("isVisible", isVisible.toString())
        var fetchReviewsRequest =
            FetchUniverse(isAdult, query.orEmpty(), fields)
        var result = universeUseCase.universeRepository.fetchUniverse(fetchReviewsRequest)
        return result
    }
}
