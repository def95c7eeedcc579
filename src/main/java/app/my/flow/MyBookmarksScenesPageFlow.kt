/*
 * Streams paged bookmarked scenes from the fragment's view model into its bookmarks adapter,
 * submitting each PagingData received.
 */
package app.my.flow

import com.fenterio.main.my.ui.MyBookmarksFragment
import flows.collectWith
import paging.pagingFlow

suspend fun MyBookmarksFragment.MyBookmarksScenesPageFlow() {
    val model = viewModel
    collectWith(pagingFlow(model) { model.bookmarksScenesPager() }) { pagingData ->
        bookmarksAdapter.submitData(pagingData)
    }
}
