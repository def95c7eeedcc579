/*
 * Streams paged bookmarked characters from the fragment's view model into its bookmarks adapter,
 * submitting each PagingData received.
 */
package app.my.flow

import com.fenterio.main.my.ui.MyBookmarksFragment
import flows.collectWith
import paging.pagingFlow

suspend fun MyBookmarksFragment.MyBookmarksCharactersPageFlow() {
    val model = viewModel
    collectWith(pagingFlow(model) { model.bookmarksCharactersPager() }) { pagingData ->
        bookmarksAdapter.submitData(pagingData)
    }
}
