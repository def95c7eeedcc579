/*
 * Calls findUniverseReviews with the fixed arguments 0, 0, null, null, false and returns its
 * Result unchanged.
 */
package app.chatbot.usecase

class FindUniverseReviewsSuspend(
    val universeUseCase: UniverseUseCaseImpl) {
    suspend operator fun invoke(): Result<Any?>{
        return universeUseCase.findUniverseReviews(0, 0, null, null, false)
    }
}
