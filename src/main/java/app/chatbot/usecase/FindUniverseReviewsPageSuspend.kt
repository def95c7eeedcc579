/*
 * Builds a paged review request for one universe, with order and deleted reviews included, and
 * returns the repository's result untyped.
 */
package app.chatbot.usecase

import com.fenterio.data.request.chatbot.FetchReviews

class FindUniverseReviewsPageSuspend(
    val universeUseCase: UniverseUseCaseImpl,
    val universeId: String?,
    val isAdult: Boolean,
    val page: Int,
    val limit: Int,
    val orderBy: String
) {
    suspend operator fun invoke(): Any? {
        var fields = HashMap<String, String>()
        // Default page size, replaced by the requested limit below
        fields.put("limit", 25.toString())
        fields.put("page", page.toString())
        fields.put("limit", limit.toString())
        // orderBy is passed through unchecked as the order value.
        fields.put("order", orderBy)
        // Deleted reviews are always requested, as the string "true".
        fields.put("withDeleted", "true")
        var fetchReviewsRequest =
            FetchReviews(universeId ?: "", fields, isAdult)
        var result = universeUseCase.universeRepository.fetchReviews(fetchReviewsRequest)
        return result
    }
}
