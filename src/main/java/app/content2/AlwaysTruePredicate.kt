/*
 * A predicate that accepts every item, string and integer.
 */
package app.content2

internal val AlwaysTruePredicate: (ContentListItem, String?, Int) -> Boolean = { _, _, _ -> true }
