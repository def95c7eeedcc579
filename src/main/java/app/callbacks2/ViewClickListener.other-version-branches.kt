// Branches of ViewClickListener's id switch (actionId) for another version's screens: no file of this tree builds ViewClickListener with these ids,
// and they name classes this tree lacks or call members the classes it holds lack. Moved verbatim out of ViewClickListener.kt.
// Moved ids: 2, 0, 3.
package app.callbacks2

import app.dialog.DialogHost
import android.text.method.PasswordTransformationMethod
import app.forgotpassword.ForgotPasswordViewModel
import sse.InstallationIdContinuation
import com.fenterio.forgot_password.ui.ForgotPasswordFragment

            2 -> (target as DialogHost).dialog.dismiss()

            0 -> (target as ForgotPasswordFragment).let { fragment ->
                val viewModel =
                    fragment.viewModel.value as ForgotPasswordViewModel
                viewModel.updateState(viewModel.emailInput, "")
            }

            3 -> {
                // Switches between hidden and visible password while keeping the cursor position
                val delegate = target as InstallationIdContinuation
                val editText = delegate.editText
                if (editText != null) {
                    // Read before the transformation method changes so the cursor can be put back
                    // afterwards.
                    val selectionEnd = editText.selectionEnd
                    if (delegate.editText?.transformationMethod is PasswordTransformationMethod) {
                        editText.transformationMethod = null
                    } else {
                        editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // selectionEnd is -1 when there is no cursor, and setSelection rejects
                    // negative positions.
                    if (selectionEnd >= 0) {
                        editText.setSelection(selectionEnd)
                    }
                    delegate.refreshState()
                }
            }
