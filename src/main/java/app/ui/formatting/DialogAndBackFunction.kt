/*
 * Runs one of several callbacks, chosen by selector: 0 turns a MatchResult into a code-section
 * tag, 1 and 4 give an AlertDialog.Builder different messages and the same positive button with no
 * listener, 2 sends a back press through the View's host activity, and any other value only casts
 * to View. Each branch casts p1 first, so an argument of the wrong type throws ClassCastException.
 */
package app.ui.formatting

import android.util.Base64
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.extension.findFragmentActivity

class DialogAndBackFunction(private val selector: Int) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            0 -> {
                val result = p1 as MatchResult
                val indentedCode = result.groupValues[1].trim()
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
                    setMessage(2131952192)
                    setPositiveButton(2131952835, null)
                }
                Unit
            }
            2 -> {
                val view = p1 as View
                val context = view.context
                // Dispatch back through the hosting activity
                if ((context as? FragmentActivity) == null) {
                    // When the view's context is not a FragmentActivity, the activity comes from
                    // findFragmentActivity instead; if that or its dispatcher is null, the ?.
                    // calls skip the back press.
                    view.context.findFragmentActivity()?.onBackPressedDispatcher?.onBackPressed()
                } else {
                    (view.context as? FragmentActivity)?.onBackPressedDispatcher?.onBackPressed()
                }
                Unit
            }
            4 -> {
                val builder = p1 as AlertDialog.Builder
                with(builder) {
                    setMessage(2131952778)
                    setPositiveButton(2131952835, null)
                }
                Unit
            }
            else -> {
                // Selector 3 lands here too, and nothing happens beyond the type check.
                p1 as View
                Unit
            }
        }
    }
}
