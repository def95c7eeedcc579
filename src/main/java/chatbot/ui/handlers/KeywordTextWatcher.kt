/*
 * Serves as a TextWatcher for several screens chosen by mode, with target cast to the type that
 * each mode expects.
 */
package chatbot.ui.handlers

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.databinding.TabPagerBinding10 as ToolbarBindingBase
import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment
import com.fenterio.chatbot.assets.common.ui.DetailedInformationFragment
import kr.co.cyvevia.sdk.offerwall.ui.fragments.RegisterQnAFragment

class KeywordTextWatcher(private val target: Any, private val mode: Int) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        when (mode) {
            // The fragment's nameState is updated after each edit, with empty text stored as null.
            0 -> {
                (target as BaseInformationFragment)
                    .getViewModel2().nameState.value =
                    editable.toString().ifEmpty { null }
            }
            // The clear button shows only when the text has non-whitespace content. For example, "
            // " hides it and "a" shows it.
            2 -> {
                val text = editable?.toString()
                (text == null || text.isBlank()).let { hidden ->
                    (target as ToolbarBindingBase).header.clearButton.visibility =
                        if (hidden) View.GONE
                        else View.VISIBLE
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Modes 0, 1 and 2 do nothing here, so mode 1 has no effect at all. Any other mode casts
        // target to RegisterQnAFragment and revalidates on every keystroke.
        when (mode) {
            0 -> {}
            1 -> {}
            2 -> {}
            else -> {
                (target as RegisterQnAFragment).validateInputs()
            }
        }
    }
}
