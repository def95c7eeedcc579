/*
 * Maps one input to one output, with the constructor's selector choosing the job: selector 0 turns
 * a MatchResult into a code-section tag, selector 1 sets a message and a positive button with no
 * listener on an AlertDialog.Builder and returns Unit, and other selectors throw
 * IllegalStateException.
 */
package app.ui.formatting

import android.util.Base64
import androidx.appcompat.app.AlertDialog

class AudioLabelFunction(private val selector: Int) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            0 -> {
                val result = p1 as MatchResult
                val indentedCode = result.groupValues[1].trim()
                // NO_WRAP keeps the Base64 text on one line, and the Base64 alphabet has no quote
                // character, so it cannot end the data attribute early.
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
                val builder = p1 as AlertDialog.Builder
                with(builder) {
                    setMessage(2131952979)
                    setPositiveButton(2131952835, null)
                }
                Unit
            }
            else -> error("AudioLabelFunction: no file builds selector $selector")
        }
    }
}
