/*
 * On invoke, sends an UpdateLike for the scene to updateLikeState; a null scene id is sent as an
 * empty string.
 */
package app.chatbot.usecase

import com.fenterio.data.request.chatbot.UpdateLike

internal class SceneUnLikeContinuation(
    private val useCase: SceneUseCaseImpl,
    private val sceneId: String?,
) {
    suspend operator fun invoke() = useCase.sceneRepository.updateLikeState(
        UpdateLike(
            id = sceneId.orEmpty(),
        )
    )
}
