/*
 * Selector 0 turns a MatchResult's first group into a code-section tag with an empty title,
 * removing the indentation shared by its non-blank lines through FirstCharsFunction before
 * Base64-encoding it; selector 1 casts to Boolean and returns false; any other selector wraps a
 * String in single quotes.
 */
package app.ui.formatting

import android.util.Base64

class QuoteWrapFunction(private val selector: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            0 -> {
                val result = p1 as MatchResult
                val content = result.groupValues[1].lines()
                // Smallest leading indentation over all non-blank lines
                val minIndent =
                    content.filter { it.isNotBlank() }.minOfOrNull { line -> line.indexOfFirst { !it.isWhitespace() }.coerceAtLeast(0) }
                        ?: 0
                // A whitespace line shorter than the shared indent is kept as it is, and the final
                // trim removes such lines at either end.
                val indentedCode =
                    content.joinToString("\n", transform = FirstCharsFunction(minIndent)).trim()
                val blackContent =
                    Base64.encodeToString(indentedCode.toByteArray(), Base64.NO_WRAP)
                buildString {
                    append("<code-section title=\"")
                    append("")
                    append("\" lang=\"")
                    append("text")
                    append("\" data=\"")
                    append(blackContent)
                    append("\"")
                    append("></code-section>\n")
                }
            }
            1 -> {
                p1 as Boolean
                false
            }
            else -> {
                val tag = p1 as String
                "'$tag'"
            }
        }
    }
}
