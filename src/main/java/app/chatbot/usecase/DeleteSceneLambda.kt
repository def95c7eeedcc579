/*
 * Invoking it asks the scene repository to delete the scene whose id this object holds.
 */
package app.chatbot.usecase

import com.fenterio.data.request.scene.DeleteScene

class DeleteSceneLambda(
    private val useCase: SceneUseCaseImpl,
    private val sceneId: String?
) {
    /**
     * A null sceneId is sent as an empty string.
     */
    suspend operator fun invoke() = useCase.sceneRepository.deleteScene(
        DeleteScene(
            sceneId = sceneId.orEmpty()
        )
    )
}
