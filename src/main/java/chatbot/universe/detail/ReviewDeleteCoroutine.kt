/*
 * Deletes the given review through deleteSceneAsset by its id; the success collector keeps the
 * review so it can emit DeleteReview for it.
 */
package chatbot.universe.detail

import app.chat.message.ReviewItem

internal suspend fun ChatBotUniverseDetailViewModel.reviewDelete(review: ReviewItem) {
  universeUseCase.deleteSceneAsset(review.id)
    .collectWithOptionalSteps(
      ReviewDeleteSuccessCollector(this, review),
      ReviewDeleteServerErrorCollector(this),
      onIoError = ReviewDeleteIoErrorCollector(this),
      onFailure = ReviewDeleteThrowableCollector(this)
    )
}
