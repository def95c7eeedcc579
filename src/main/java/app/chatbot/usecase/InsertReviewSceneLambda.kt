/*
 * Posts a scene review through SceneUseCaseImpl's sceneRepository, passing a null review text
 * through unchanged.
 */
package app.chatbot.usecase

import com.fenterio.data.request.chatbot.InsertReview

object InsertReviewSceneLambda : AppKey.KeySuspendMethod<String, String?> {
    override suspend operator fun SceneUseCaseImpl.invoke(sceneId: String, reviewText: String?) =
        sceneRepository.insertSceneReview(InsertReview(sceneId, reviewText))
}
