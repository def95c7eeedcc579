/*
 * On invoke, sends a FetchReviews request for one scene to the scene repository, with paging and
 * ordering as string filters.
 */
package app.chatbot.usecase

import com.fenterio.data.request.chatbot.FetchReviews

internal class SceneReviewsFetchContinuation(
    private val useCase: SceneUseCaseImpl,
    private val limit: Int,
    private val sceneId: String?,
    private val ascending: Boolean,
    private val page: Int,
    private val order: String,
) {
    /**
     * The ascending flag is passed through as detailed.
     */
    suspend operator fun invoke() = useCase.sceneRepository.fetchReviews(
        FetchReviews(
            sceneId = sceneId,
            filters = hashMapOf<String, String>().apply {
                put("limit", limit.toString())
                put("page", page.toString())
                put("order", order)
                // Deleted reviews are always requested.
                put("withDeleted", "true")
            },
            detailed = ascending
        )
    )
}
