/*
 * Collects image pages for the view model's `personaId` and submits each emission to
 * `liveDataDelegate2`, bound to the view lifecycle.
 */
package app.chatbot.detail2

import app.paging.toFlow
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend inline fun submitImagePage(fragment: ChatBotCharacterDetailFragment) {
  val personaId = fragment.viewModel.personaId
  val viewModel = fragment.viewModel
  viewModel
    .toFlow { viewModel.imagePagingSource(personaId) }
    .collectLatest {
      fragment.liveDataDelegate2.submitData(
        fragment.viewLifecycleOwner.lifecycle,
        it,
      )
    }
}
