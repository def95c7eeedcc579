/*
 * Parses the edited text as a whole number into bioState of a CreateAlviLorCustomFragment's view
 * model and keeps it within plus or minus one billion. Input beyond a limit is rewritten in the
 * field to that limit, the cursor is moved to its end, and a snackbar is shown, anchored to the
 * shadow view when there is one.
 */
package chatbot.ui.handlers

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import app.databinding.ToolbarBinding3
import app.chatbot.flow.SnackBarType
import app.chatbot.flow.SnackbarMessageBinder
import app.extension.showSnackbar
import com.fenterio.chatbot.assets.common.ui.DetailedInformationFragment
import com.fenterio.chatbot.user_persona.create.CreateAlviLorCustomFragment
import com.fenterio.common.component.Base2Fragment

/**
 * kind 0 expects DetailedInformationFragment and stores mood text. Any other kind expects
 * CreateAlviLorCustomFragment and parses a number into bioState.
 */
class PersonaPriceTextWatcher(val fragment: Base2Fragment<*>, val kind: Int): TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        if (kind != 0) {
            val f = fragment as CreateAlviLorCustomFragment
            // Parsing as Long first lets values beyond Int range be seen and clamped before toInt,
            // e.g. 3000000000 becomes 1000000000 instead of wrapping.
            val value = editable.toString().toLongOrNull()
            // Empty text, a lone minus sign, non-digits and numbers too long for a Long all give
            // null, which clears bioState with no clamping.
            if (value == null) {
                f.viewModel.bioState.value = null
                return
            }
            if (value > 1_000_000_000L) {
                val binding = f.binding as ToolbarBinding3
                val editText: AppCompatEditText = binding.navIcon.inputField
                // If this watcher is attached to inputField, setText calls afterTextChanged again
                // with the limit text, which then takes the final branch and stores the same
                // value.
                editText.setText("1000000000")
                // Puts the cursor after the last character: position 10 here and 11 for the
                // negative limit.
                editText.setSelection(editText.text?.length ?: 0)
                f.viewModel.bioState.value = 1000000000

                // Tell the user the value was clamped to the upper limit.
                val snackbar = binding.root.showSnackbar(
                    2131558570,
                    1000,
                    SnackbarMessageBinder(SnackBarType.COMMON, f.resources.getString(2131952077))
                )
                val anchor: View? = binding.shadowView
                // The anchor is set only when both the snackbar and shadowView exist, so a missing
                // view leaves the snackbar in its default position.
                if (snackbar != null && anchor != null) {
                    snackbar.setAnchorView(anchor)
                }
            } else if (value < -1_000_000_000L) {
                val binding = f.binding as ToolbarBinding3
                val editText: AppCompatEditText = binding.navIcon.inputField
                editText.setText("-1000000000")
                editText.setSelection(editText.text?.length ?: 0)
                f.viewModel.bioState.value = -1000000000

                // Tell the user the value was clamped to the lower limit.
                val snackbar = binding.root.showSnackbar(
                    2131558570,
                    1000,
                    SnackbarMessageBinder(SnackBarType.COMMON, f.resources.getString(2131952078))
                )
                val anchor: View? = binding.shadowView
                if (snackbar != null && anchor != null) {
                    snackbar.setAnchorView(anchor)
                }
            } else {
                // Values between the limits, inclusive, fit in an Int, so toInt is exact here.
                f.viewModel.bioState.value = value.toInt()
            }
        } else {
            error("PersonaPriceTextWatcher kind 0: another version's branch (PersonaPriceTextWatcher.other-version-branches.kt)")
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

}
