package app.my.library.model

/** The bookmarks list's state types. */
object MyBookmarksState {
    /** Which kind of asset a list shows: the bookmarks list and the my-assets list (as SortBy / SortByFilter). */
    enum class BookmarkSortBy {
        Character,
        Universe,
        Scene,
    }
}
