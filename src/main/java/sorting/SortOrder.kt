package sorting

/**
 * The order a paged list query asks the server for; [value] is the sort string sent in the
 * query ("-" in front means newest first, as in the review list's "-createdAt").
 */
enum class SortOrder(@JvmField val value: String) {
    CREATED_AT("-createdAt"),
    OLDEST_AT("createdAt"),
    UPDATE_AT("-updatedAt"),
    BOOKMARKS_CREATE_AT("-bookmarks.createdAt"),
    DISPLAY_ORDER_ASC("displayOrder")
}
