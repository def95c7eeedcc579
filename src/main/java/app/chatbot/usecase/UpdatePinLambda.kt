/*
 * Wraps the pin string in an UpdateReview and, when invoked, sends it to updateReviewRating if
 * isPinned is true, otherwise to updateReviewContent.
 */
package app.chatbot.usecase

import com.fenterio.data.request.chatbot.UpdateReview

class UpdatePinLambda(
    private val pin: String,
    private val isPinned: Boolean,
    private val repository: UniverseUseCaseImpl,
) : suspend () -> NetworkResult<Any?> {
    override suspend fun invoke(
    ): NetworkResult<Any?> {
        val dto = UpdateReview(pin)
        return if (isPinned) {
            repository.universeRepository.updateReviewRating(dto)
        } else {
            repository.universeRepository.updateReviewContent(dto)
        }
    }
}
