/*
 * Invoking it passes the held review id, wrapped in UpdateReview, to the scene repository's
 * updateReviewScene call.
 */
package app.chatbot.usecase

import com.fenterio.data.request.chatbot.UpdateReview

class DeleteSceneReviewLambda(
    private val useCase: SceneUseCaseImpl,
    private val reviewId: String
) {
    suspend operator fun invoke() = useCase.sceneRepository.updateReviewScene(UpdateReview(reviewId))
}
