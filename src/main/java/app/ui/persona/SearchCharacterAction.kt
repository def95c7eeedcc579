/*
 * Searches characters for one query: builds a search flow from the fragment's viewModel2 and a
 * ChatBotPairLambda with code 2 and the query, then submits each paging result to the fragment's
 * adapter, calls j0(0) on the list and hides the keyboard. search suspends for as long as it
 * collects, so it must be called from a coroutine.
 */
package app.ui.persona

import search.createSearchFlow
import adapter.PagingAdapter
import app.chatbot.callbacks2.ChatBotPairLambda
import app.databinding.RecyclerListBinding5
import app.extension.hideKeyboard
import com.fenterio.chatbot.user_persona.create.CreateAlviLorFromCharacterFragment
import kotlinx.coroutines.flow.collectLatest

class SearchCharacterAction (private val fragment: CreateAlviLorFromCharacterFragment,
                             private val query: String,){
    suspend fun search() {
               val viewModel = fragment.viewModel2
               // collectLatest cancels the handling of an older result once a newer one arrives,
               // and submitData suspends, so only the latest result finishes being shown.
               createSearchFlow(
                    viewModel,
                    ChatBotPairLambda(2, viewModel, query)
                ).collectLatest { pagingData ->
                    (fragment.adapter as PagingAdapter).submitData(
                        fragment.viewLifecycleOwner.lifecycle,
                        pagingData
                    )
                    val binding = fragment.binding as RecyclerListBinding5
                    binding.recyclerView.j0(0)
                    fragment.activity?.hideKeyboard()
                }

    }

}
