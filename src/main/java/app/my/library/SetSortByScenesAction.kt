/*
 * Writes the given sort into the bookmarks view model's sortByState when invoked.
 */
package app.my.library

import app.my.library.model.MyBookmarksState.BookmarkSortBy

class SetSortByScenesAction(private val viewModel: MyBookmarksViewModel, private val sortBy: BookmarkSortBy) {
    operator fun invoke() {
        viewModel.sortByState.value = sortBy
    }
}
