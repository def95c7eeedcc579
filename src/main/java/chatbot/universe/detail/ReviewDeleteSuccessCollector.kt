/*
 * Once deletion succeeds, sends DeleteReview with the review captured at construction, since the
 * Unit result carries no identity.
 */
package chatbot.universe.detail

import app.chat.message.ReviewItem
import app.chatbot.detail.ChatBotDetailViewModel.ViewEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ReviewDeleteSuccessCollector(
  private val viewModel: ChatBotUniverseDetailViewModel,
  private val review: ReviewItem
) : FlowCollector<Unit> {

  override suspend fun emit(value: Unit) = with(viewModel) {
    sendEvent(ViewEvent.DeleteReview(review))
  }
}
