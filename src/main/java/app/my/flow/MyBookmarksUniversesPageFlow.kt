/*
 * Streams paged bookmarked universes from the fragment's view model into its bookmarks adapter,
 * submitting each PagingData received.
 */
package app.my.flow

import com.fenterio.main.my.ui.MyBookmarksFragment
import flows.collectWith
import paging.pagingFlow

suspend fun MyBookmarksFragment.MyBookmarksUniversesPageFlow() {
    val model = viewModel
    collectWith(pagingFlow(model) { model.bookmarksUniversesPager() }) { pagingData ->
        bookmarksAdapter.submitData(pagingData)
    }
}
