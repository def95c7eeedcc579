/*
 * Sends a universe update keyed by bookmarkId, choosing the repository call by isBookmarked, and
 * returns the ApiResponse.
 */
package app.chatbot.usecase

import com.fenterio.data.request.update_chatbot_assets.UpdateUniverse
import network.ApiResponse

internal class UpdateBookmarkLambda(
    private val bookmarkId: String?,
    private val isBookmarked: Boolean,
    private val universeUseCase: UniverseUseCaseImpl
) {
    internal suspend operator fun invoke(): ApiResponse {
        val universe = UpdateUniverse(
            universe = UpdateUniverse.Universe(
                universeId = bookmarkId ?: "",
            )
        )
        // true goes to updateUniverse, false to updateUniverseDetails; both receive the same
        // object, built from bookmarkId alone (empty when it is null).
        return if (isBookmarked) {
            universeUseCase.universeRepository.updateUniverse(universe)
        } else {
            universeUseCase.universeRepository.updateUniverseDetails(universe)
        }
    }
}
