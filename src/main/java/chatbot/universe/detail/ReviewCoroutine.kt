/*
 * Fetches page 1 of up to 25 reviews and publishes the total, the pinned review and the first
 * entries; a failed result changes nothing.
 */
package chatbot.universe.detail

import app.chat.message.ReviewItem.ReviewEntry.ReviewEntryFactory
import app.di2.status.ChatReplyState as ReviewTarget

internal suspend fun ChatBotUniverseDetailViewModel.review() {
  universeUseCase.saveReview(
    page = 1,
    limit = 25,
    userId = universeId,
    sort = "-statistics.numLikes",
    status = hasEmail(),
  )
    .onSuccess { result ->
      mutablePersona.value = result.totalRecords
      mutableReviews.value = result.pinned()?.let { listOf(it) } ?: emptyList()
      // Filtering after take(5) leaves fewer than five when a pin is among them.
      mutableReviewsSource.value = result.data
        .take(5)
        .map { ReviewEntryFactory.fromReview(it, userState.userId, ReviewTarget.UNIVERSE, false) }
        .filter { !it.isPin }
    }
}
