/*
 * Restarts the paged result list for a query. It clears the adapter, builds a paged flow from the
 * view model and the query text, and hands each emitted PagingData to the nested class. That class
 * submits it and, after 300 ms, marks the page as submitted on the fragment.
 */
package chatbot.ui.handlers

import androidx.paging.PagingData
import app.chatbot.flow.BaseInfoItem
import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import pager.pagedFlow
import sources.QuerySourceFactory

class SubmitPageCoroutine(
    private val fragment: BaseInformationFragment,
    private val text: String
) {

    suspend fun run(scope: CoroutineScope) {

        fragment.pagingAdapter.submitData(PagingData.empty())

        val vm = fragment.viewModel

        // Spaces in the query become underscores, so "red fox" is queried as "red_fox".
        val flow = pagedFlow(vm, QuerySourceFactory(1, vm, text.replace(" ", "_")))

        // collectLatest cancels the earlier run when a newer PagingData arrives, so an emission
        // landing within the 300 ms delay stops the older run before it marks the page submitted.
        flow.collectLatest { SubmitPageDelayCoroutine(fragment).run(it) }
    }

    class SubmitPageDelayCoroutine(
        private val fragment: BaseInformationFragment
    ) {

        suspend fun run(pagingData: PagingData<BaseInfoItem>) {

            fragment.pagingAdapter.submitData(fragment.viewLifecycleOwner.lifecycle, pagingData)

            delay(300)

            fragment.setPageSubmitted(true)
        }
    }
}
