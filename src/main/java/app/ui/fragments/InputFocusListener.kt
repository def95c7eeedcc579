/*
 * Reacts to focus changes on email input: for kind 0, losing focus hides the keyboard of
 * inputEmail, and for any other kind the focus is stored on an EmailInputTarget, which then
 * refreshes and, on blur, also clears touched and popupDirty.
 */
package app.ui.fragments

import android.view.View
import app.databinding.EditTextFormBinding
import app.email.EmailInputTarget
import app.extension.hideKeyboard

class InputFocusListener(
    val target: Any,
    val kind: Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                if (!hasFocus) {
                    val inputEmail = (target as EditTextFormBinding).inputEmail
                    inputEmail.hideKeyboard()
                }
            }
            else -> {
                val state = target as EmailInputTarget
                state.focused = hasFocus
                state.refresh()

                if (!hasFocus) {
                    state.markTouched(false)
                    state.popupDirty = false
                }
            }
        }
    }
}
