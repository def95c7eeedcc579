/*
 * Builds a paged search flow from the source chosen by viewModel.searchPage and collects it with
 * collectLatest. Each PagingData waits 200 ms, is submitted to the fragment's adapter, and then a
 * scroll-to-top event is sent. Because collectLatest cancels the previous block when a newer
 * PagingData arrives, a result replaced within the delay never reaches the adapter.
 */
package explore.ui.callbacks

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.callbacks.SwitchValueProvider
import app.callbacks.SwitchedActionInvoker
import app.callbacks.SwitchedTaskInvoker
import app.chat.message.BrowseItem
import com.fenterio.main.explore.ui.ExplorePageFragment
import explore.ExplorePageViewModel
import kotlinx.coroutines.flow.collectLatest
import androidx.paging.PagingSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import paging.pagingFlow

class ExploreSearchCoroutine(private val fragment: ExplorePageFragment) :
    suspend (CoroutineScope) -> Unit {
    /**
     * searchPage is read once per invocation, so a later page change takes effect only when this
     * coroutine runs again; a value outside 0 to 2, including null, throws Throwable("page is
     * wrong").
     */
    override suspend fun invoke(scope: CoroutineScope) {
            val viewModel = fragment!!.getViewModel2()
            (when (viewModel.searchPage.value) {
                    // The object each provider returns is cast to PagingSource<Int, BrowseItem>,
                    // so each page's provider must produce a source of that shape.
                    0 -> pagingFlow(viewModel) { SwitchValueProvider(viewModel, 9)() as PagingSource<Int, BrowseItem> }
                    1 -> pagingFlow(viewModel) { SwitchedActionInvoker(viewModel, 4)() as PagingSource<Int, BrowseItem> }
                    2 -> pagingFlow(viewModel) { SwitchedTaskInvoker(viewModel, 5)() as PagingSource<Int, BrowseItem> }
                    else -> throw Throwable("page is wrong")
                }).collectLatest(ExploreSearchDelayCoroutine(fragment))
    }

    class ExploreSearchDelayCoroutine(private val fragment: ExplorePageFragment) :
        suspend (PagingData<BrowseItem>) -> Unit {
        override suspend fun invoke(data: PagingData<BrowseItem>) {
            // Short pause before the new results are handed to the adapter
            delay(200)
            fragment!!.adapter.submitData(data)
            val viewModel = fragment!!.getViewModel2()
            // The scroll is requested only after submitData returns, so it follows the new data
            // rather than the old list.
            viewModel.sendEvent(ExplorePageViewModel.ExploreEvent.SmoothScollToTop)
        }
    }
}
