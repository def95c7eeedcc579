/*
 * Starts a search from the keyboard's search action. It reads the trimmed query from the search
 * field, hides the keyboard, and launches SubmitPageCoroutine.
 */
package chatbot.ui.handlers

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.databinding.ProfileBindingBase
import app.extension.hideKeyboard
import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment
import kotlinx.coroutines.launch
import lanvelin.CommonHelpers

class SearchEditorActionListener(private val fragment: BaseInformationFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Any other IME action is ignored, and so is a search while the view model reports that it
        // is saving.
        if (actionId != EditorInfo.IME_ACTION_SEARCH || fragment.getViewModel2().isSaving.value) return false

        // The binding must be non-null and a ProfileBindingBase, or this line throws.
        val searchKeyword = (fragment.binding!! as ProfileBindingBase).searchLayout.textInputLayout
            .editText?.text?.trim().toString()
        // A query made only of whitespace trims to blank and is dropped.
        if (searchKeyword.isBlank()) return false

        fragment.activity?.hideKeyboard()

        // The submission runs in the scope given by CommonHelpers.lifecycleScope for this
        // fragment.
        CommonHelpers.lifecycleScope(fragment).launch {
            SubmitPageCoroutine(fragment, searchKeyword).run(this)
        }
        // Every path returns false, so the action is never reported as consumed.
        return false
    }
}
