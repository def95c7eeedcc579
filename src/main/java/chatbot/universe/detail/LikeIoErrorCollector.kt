package chatbot.universe.detail

import app.chatbot.detail.ChatBotDetailViewModel.ViewEvent.DisconnectEvent
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal class LikeIoErrorCollector(
  private val viewModel: ChatBotUniverseDetailViewModel
) : FlowCollector<IOException> {

  /**
   * Any I/O failure sends Disconnect(false); the exception's own detail is not forwarded.
   */
  override suspend fun emit(value: IOException) = with(viewModel) {
    sendEvent(DisconnectEvent.Disconnect(false))
  }
}
