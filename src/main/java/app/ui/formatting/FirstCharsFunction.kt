/*
 * Drops the first maxLength characters, and returns strings shorter than maxLength unchanged.
 */
package app.ui.formatting

class FirstCharsFunction(private val maxLength: Int) :
    Function1<String, String> {
    override fun invoke(p1: String): String {
        return if (p1.length >= maxLength) p1.drop(maxLength) else p1
    }
}
