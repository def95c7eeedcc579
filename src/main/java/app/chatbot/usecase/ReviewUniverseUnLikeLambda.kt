/*
 * Invoking it passes the universe id, wrapped in UpdateLike, to the universe repository's
 * updateLikeStatus call.
 */
package app.chatbot.usecase

import com.fenterio.data.request.chatbot.UpdateLike

class ReviewUniverseUnLikeLambda(
    private val useCase: UniverseUseCaseImpl,
    private val universeId: String
) {
    suspend operator fun invoke() = useCase.universeRepository.updateLikeStatus(UpdateLike(universeId))
}
