package app.progress

/**
 * The order of a creator's statistics list, in the order of the sort menu's labels (the binding
 * picks a label by ordinal).
 */
enum class SortMode {
    SortByPlay,
    SortByLatest,
    SortByOldest;

    /** The "order" query of the time-series requests: most played first, newest first, oldest first. */
    fun queryParam(): String = when (this) {
        SortByPlay -> "-numBubbles"
        SortByLatest -> "-createdAt"
        SortByOldest -> "createdAt"
    }
}

