/*
 * Sends the same UpdateReview built from sceneId to updateReviewFlags when isPinned is true, or to
 * updateReviewStatus otherwise.
 */
package app.chatbot.usecase

import com.fenterio.data.request.chatbot.UpdateReview

suspend fun SceneUseCaseImpl.updatePinCoroutine(isPinned: Boolean, sceneId: String): ApiResponse? =
        if (isPinned) sceneRepository.updateReviewFlags(UpdateReview(id = sceneId)) else sceneRepository.updateReviewStatus(UpdateReview(id = sceneId))
