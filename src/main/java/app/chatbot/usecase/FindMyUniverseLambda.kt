/*
 * Fetches the user's universes through a FetchMyPersona request sent to the universe repository.
 * Limit and page become string query values. Order is fixed to -createdAt and isVisible to "true".
 */
package app.chatbot.usecase

import com.fenterio.data.request.chatbot.FetchMyPersona

class FindMyUniverseLambda(
    private val useCase: UniverseUseCaseImpl,
    private val limit: Int,
    private val page: Int,
    private val isAdult: Boolean?
) {
    operator suspend fun invoke() = run {
        val header = hashMapOf<String, String>(
            "limit" to limit.toString(),
            "page" to page.toString(),
            "order" to "-createdAt",
            "isVisible" to "true",
        ).apply {
            isAdult?.let {
                put("isAdult", "false")
            }
        }

        // The map goes into the queries field, not header, unlike the persona lookup.
        val request = FetchMyPersona(
            queries = header
        )
        useCase.universeRepository.fetchMyPersona(request)
    }
}
