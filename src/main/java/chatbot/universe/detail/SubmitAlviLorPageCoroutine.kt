package chatbot.universe.detail

import androidx.paging.PagingData
import app.flow.collectAlviLorNextPageFlow
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Clears the persona list, then submits every page of personas from the view model's flow.
 */
internal suspend fun ChatBotUniverseDetailFragment.submitAlviLorPageCoroutine() {
    // Emptying the list first hides personas from an earlier collection until the flow's first
    // page arrives.
    alviLorAdapter.submitData(PagingData.empty())
    val viewModel = fragmentViewModel
    // collectLatest cancels an in-progress submit as soon as a newer page is emitted.
    viewModel.collectAlviLorNextPageFlow { viewModel.findMyUserPersonas() }.collectLatest {
        alviLorAdapter.submitData(lifecycle = viewLifecycleOwner.lifecycle, pagingData = it)
        isAlviLorVisible = true
    }
}
