/*
 * Clears the `alviLor` adapter, then collects a paging flow built on `MyUserPersonasPagingSource`.
 * Each emission is submitted against the view lifecycle, and the list is shown after each one.
 */
package app.chatbot.detail2

import androidx.paging.PagingData
import paging.pagingFlow
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend inline fun submitAlviLorPage(fragment: ChatBotCharacterDetailFragment) {
  // Clear the list before the fresh pages arrive.
  fragment.alviLorAdapter.submitData(PagingData.empty())
  val viewModel = fragment.viewModel
  viewModel
    .pagingFlow { MyUserPersonasPagingSource(viewModel) }
    .collectLatest {
      fragment.alviLorAdapter.submitData(
        fragment.viewLifecycleOwner.lifecycle,
        it,
      )
      fragment.showAlviLorList(true)
    }
}
