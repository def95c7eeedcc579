/*
 * Puts a title and content into an InsertReview and, when invoked, sends it to the universe
 * repository's insertReview.
 */
package app.chatbot.usecase

import com.fenterio.data.request.chatbot.InsertReview

class UpdateUniverseReviewLambda(
    private val repository: UniverseUseCaseImpl,
    private val title: String,
    private val content: String,
) : suspend () -> NetworkResult<Any?> {
    override suspend fun invoke(): NetworkResult<Any?> {
        val request = InsertReview(
            title = title,
            content = content,
        )
        return repository.universeRepository.insertReview(request)
    }
}
