/*
 * Selector 0 turns a MatchResult holding a title, a body and an optional trailing part into a
 * code-section tag with a dedented, Base64-encoded body; selector 2 fills an AlertDialog.Builder;
 * any other selector, 1 included, casts to Boolean and returns false.
 */
package app.ui.formatting

import android.text.TextUtils
import android.util.Base64
import androidx.appcompat.app.AlertDialog

class MarkdownCodeSectionFunction(private val selector: Int) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            0 -> {
                val result = p1 as MatchResult
                val title = result.groupValues[1].trim()
                val content = result.groupValues[2].lines()
                // Smallest leading indentation over all non-blank lines
                val minIndent =
                    content.filter { it.isNotBlank() }.minOfOrNull { line -> line.indexOfFirst { !it.isWhitespace() }.coerceAtLeast(0) }
                        ?: 0
                val indentedCode =
                    content.joinToString("\n", transform = FirstCharsLineFunction(minIndent)).trim()

                // getOrNull yields an empty trail when the pattern has fewer than four groups, and
                // the tail attribute is then left out.
                val trail = result.groupValues.getOrNull(3)?.trim() ?: ""
                val blackContent =
                    Base64.encodeToString(indentedCode.toByteArray(), Base64.NO_WRAP)
                val trailContent = if (trail.isNotEmpty()) {
                    Base64.encodeToString(trail.toByteArray(), Base64.NO_WRAP)
                } else ""
                buildString {
                    append("<code-section title=\"")
                    // The title is HTML-escaped because, unlike the Base64 fields, it is raw text
                    // inside a quoted attribute.
                    append(TextUtils.htmlEncode(title))
                    append("\" lang=\"")
                    append("text")
                    append("\" data=\"")
                    append(blackContent)
                    append("\"")
                    if (trailContent.isNotEmpty()) {
                        append(" tail=\"")
                        append(trailContent)
                        append("\"")
                    }
                    append("></code-section>\n")
                }
            }
            2 -> {
                val builder = p1 as AlertDialog.Builder
                with(builder) {
                    setMessage(2131952979)
                    setPositiveButton(2131952835, null)
                }
                Unit
            }
            else -> {
                p1 as Boolean
                false
            }
        }
    }
}
