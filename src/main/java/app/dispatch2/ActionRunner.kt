/*
 * A Runnable that, when run, acts on target in a way chosen by kind. Each branch casts target to
 * the type it needs, so a kind paired with a target of another type ends in a ClassCastException.
 */
package app.dispatch2

import com.google.firebase.messaging.FirebaseMessaging
import com.tnkfactory.ad.basic.TnkCpsSearchDialog
import com.tnkfactory.ad.rwd.data.TnkResultTask
import databinding.SearchInputBinding
import util.ViewUtils

class ActionRunner(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> TnkCpsSearchDialog.b(target as TnkCpsSearchDialog)
            1 -> TnkResultTask.a(target as TnkResultTask)
            2 -> FirebaseMessaging.c(target as FirebaseMessaging)
            3 -> {
                val searchView = target as SearchInputBinding
                val input = searchView.inputBox
                ViewUtils.showKeyboard(input)
                val editText = searchView.inputBox
                // This puts the cursor after the last character, for example at 5 for "hello".
                // With null text the position is 0.
                val cursorPosition = editText.text?.length ?: 0
                editText.setSelection(cursorPosition)
            }
            else -> (target as io.sentry.android.core.internal.modules.a_2).a()
        }
    }
}
