/*
 * Runs a paged search for one results tab of the search screen. The tab index selects a paging
 * source for characters, universes or scenes. The query and refresh flag are passed to the source,
 * and the page flow is collected into the fragment's adapter. Each new batch of paging data resets
 * the list to the top.
 */
package app.search.inject

import app.flow.collectFlow
import app.paging.createPageFlow
import com.fenterio.chatbot.search.ui.ChatBotSearchPageFragment
import chatbot.search.CharacterPageSource
import chatbot.search.ScenePageSource
import chatbot.search.UniversePagingSource

class PageSearchCoroutine(
    private val fragment: ChatBotSearchPageFragment,
    private val query: String,
    private val page: Int?,
    private val refresh: Boolean?
) {

    suspend fun search() {
        val viewModel = fragment.viewModel2
        // Page 0 uses CharacterPageSource, 1 uses UniversePagingSource and 2 uses ScenePageSource.
        // A null or any other index throws before anything is collected.
        val pagerFlow = when (page) {
            0 -> {
                createPageFlow(viewModel) { CharacterPageSource(viewModel, query, refresh) }
            }
            1 -> {
                createPageFlow(viewModel) { UniversePagingSource(viewModel, query, refresh) }
            }
            2 -> {
                createPageFlow(viewModel) { ScenePageSource(viewModel, query, refresh) }
            }
            else -> {
                throw Throwable("page is wrong")
            }
        }
        // Data is submitted against the fragment's view lifecycle. The binding!! access throws if
        // the view binding is null when a batch arrives.
        pagerFlow.collectFlow { pagingData ->
            fragment.adapter4.submitData(fragment.viewLifecycleOwner.lifecycle, pagingData)
            fragment.binding!!.recyclerView.scrollToPosition(0)
        }
    }

}
