/*
 * Predicate over an item, string and int that accepts every input.
 */
package app.content2

internal class AlwaysTrueFunction : Function3<ContentListItem, String, Int, Boolean> {
    override fun invoke(p1: ContentListItem, p2: String, p3: Int): Boolean {
        return true
    }
}
