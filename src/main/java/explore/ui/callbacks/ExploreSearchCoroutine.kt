package explore.ui.callbacks

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.callbacks.SwitchValueProvider
import app.callbacks.SwitchedActionInvoker
import app.callbacks.SwitchedTaskInvoker
import app.chat.message.BrowseItem
import com.fenterio.main.explore.ui.ExplorePageFragment
import explore.ExplorePageViewModel
import explore.SendEventLambda
import flows.CoroutineFlowKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pagers.switchedFlow

class ExploreSearchCoroutine(private val fragment: ExplorePageFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
            val viewModel = fragment!!.viewModel
            // searchPage is read once, when this runs. Later changes do not swap the flow being
            // collected. A value outside 0–2 throws.
            CoroutineFlowKt.collectFlow(
                flow = when (viewModel.searchPage.value) {
                    0 -> switchedFlow(viewModel, SwitchValueProvider(viewModel, 9))
                    1 -> switchedFlow(viewModel, SwitchedActionInvoker(viewModel, 4))
                    2 -> switchedFlow(viewModel, SwitchedTaskInvoker(viewModel, 5))
                    else -> throw Throwable("page is wrong")
                },
                collector = ExploreSearchDelayCoroutine(fragment)
            )
    }

    class ExploreSearchDelayCoroutine(private val fragment: ExplorePageFragment) :
        suspend (PagingData<BrowseItem>) -> Unit {
        override suspend fun invoke(data: PagingData<BrowseItem>) {
            // Short pause before the new results are handed to the adapter
            delay(200)
            fragment!!.pagingAdapter.submitData(data)
            val viewModel = fragment!!.viewModel
            // Launched in viewModelScope rather than the collecting coroutine, so sending the
            // scroll-to-top event does not hold up this collector.
            viewModel.viewModelScope.launch(
                block = SendEventLambda(viewModel, ExplorePageViewModel.ExploreEvent.SmoothScrollToTop)
            )
        }
    }
}
