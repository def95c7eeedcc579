/*
 * Maps any failure handed to it during like to UnknownError; the throwable itself is not
 * inspected.
 */
package chatbot.universe.detail

import app.chatbot.detail.ChatBotDetailViewModel.ViewEvent
import kotlinx.coroutines.flow.FlowCollector

internal class LikeThrowableCollector(
  private val viewModel: ChatBotUniverseDetailViewModel
) : FlowCollector<Throwable> {

  override suspend fun emit(value: Throwable) = with(viewModel) {
    sendEvent(ViewEvent.UnknownError)
  }
}
