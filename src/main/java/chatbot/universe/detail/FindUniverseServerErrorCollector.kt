/*
 * Reports a server error from the universe lookup as a LoadFailure event with its code.
 */
package chatbot.universe.detail

import app.chatbot.detail.ChatBotDetailViewModel.ViewEvent
import com.fenterio.domain.ServerError
import kotlinx.coroutines.flow.FlowCollector

internal class FindUniverseServerErrorCollector(
  private val viewModel: ChatBotUniverseDetailViewModel
) : FlowCollector<ServerError> {

  override suspend fun emit(value: ServerError) {
    with(viewModel) {
      // A null errorCode sends nothing.
      value.errorCode?.let { sendEvent(ViewEvent.LoadFailure(it)) }
    }
  }
}
