/*
 * Copies a loaded Universe into view-model state: stores it, then sets loading, tags, counter and
 * see-more from its fields.
 */
package chatbot.universe.detail

import com.fenterio.core.model.common.Universe
import kotlinx.coroutines.flow.FlowCollector

internal class UniverseCollector(
  private val viewModel: ChatBotUniverseDetailViewModel
) : FlowCollector<Universe> {

  override suspend fun emit(value: Universe) = with(viewModel) {
    mutableUniverse.value = value
    // A null isLiked counts as false.
    setLoading(value.isLiked ?: false)
    setTags(value.tags)
    setCounter(value.statistics?.numLikes)
    setOpenSeeMore(value.isBookmarked)
  }
}
