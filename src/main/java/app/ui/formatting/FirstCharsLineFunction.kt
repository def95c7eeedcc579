/*
 * Removes the first maxLength characters; shorter strings come back unchanged.
 */
package app.ui.formatting

class FirstCharsLineFunction(val maxLength: Int) : Function1<String, String> {
    override fun invoke(p1: String): String {
        return if (p1.length >= maxLength) p1.drop(maxLength) else p1
    }
}
