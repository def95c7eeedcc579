/*
 * Sends an UpdateReview holding only the scene id through updateReview; the Unit argument carries
 * no data.
 */
package app.chatbot.usecase

import com.fenterio.data.request.chatbot.UpdateReview

object ReviewSceneUnLikeLambda:AppKey.KeySuspendMethod<String,Unit> {
    override suspend operator fun SceneUseCaseImpl.invoke(sceneId: String, value: Unit) =
        sceneRepository.updateReview(UpdateReview(sceneId))
}
