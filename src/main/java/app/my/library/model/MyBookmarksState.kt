package app.my.library.model

/** The bookmarks list's state types. */
object MyBookmarksState {
    /** Which kind of bookmarked asset the list shows. */
    enum class BookmarkSortBy {
        Character,
        Universe,
        Scene,
    }
}
