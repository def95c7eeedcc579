package app.progress

/**
 * The order of a creator's statistics list, in the order of the sort menu's labels (the binding
 * picks a label by ordinal).
 */
enum class SortMode {
    SortByPlay,
    SortByLatest,
    SortByOldest,
}
