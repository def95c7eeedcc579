/*
 * Posts review text for one universe by wrapping the universe id and text in InsertReview and
 * passing it to the universe repository's insertUniverseReview.
 */
package app.chatbot.usecase

import com.fenterio.data.request.chatbot.InsertReview

class InsertUniverseReviewLambda(
    private val useCase: UniverseUseCaseImpl,
    private val universeId: String,
    private val reviewText: String
) {
    suspend operator fun invoke() = useCase.universeRepository.insertUniverseReview(
        InsertReview(
            id = universeId,
            review = reviewText
        )
    )
}
