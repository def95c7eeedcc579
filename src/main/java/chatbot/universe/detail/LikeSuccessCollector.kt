/*
 * On success, calls updateCounter, then setLoading(true), the same setter UniverseCollector drives
 * from isLiked.
 */
package chatbot.universe.detail

import kotlinx.coroutines.flow.FlowCollector

internal class LikeSuccessCollector(
  private val viewModel: ChatBotUniverseDetailViewModel
) : FlowCollector<Unit> {

  override suspend fun emit(value: Unit) = with(viewModel) {
    updateCounter()
    setLoading(true)
  }
}
