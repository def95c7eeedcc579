package app.content2

/**
 * Accepts every item, whatever the string and index passed.
 */
internal val AlwaysTruePredicate: (ChatItem, String?, Int) -> Boolean = { _, _, _ -> true }
