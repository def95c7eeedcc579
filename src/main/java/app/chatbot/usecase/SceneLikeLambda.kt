/*
 * Records a like for a scene by sending sceneRepository an UpdateLike built from the scene id.
 */
package app.chatbot.usecase

import com.fenterio.data.request.chatbot.UpdateLike

object SceneLikeLambda : AppKey.KeySuspendMethod<String, String> {
    override suspend operator fun SceneUseCaseImpl.invoke(sceneId: String, value: String) =
        sceneRepository.updateLike(
            UpdateLike(
                sceneId
            )
        )
}
