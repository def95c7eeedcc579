/*
 * Invoking it passes the universe id, wrapped in UpdateLike, to the universe repository's
 * updateLikeState call.
 */
package app.chatbot.usecase

import com.fenterio.data.request.chatbot.UpdateLike

class ReviewUniverseLikeLambda(
    private val useCase: UniverseUseCaseImpl,
    private val universeId: String
) {
    suspend operator fun invoke() = useCase.universeRepository.updateLikeState(UpdateLike(universeId))
}
