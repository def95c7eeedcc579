/*
 * Configures an AlertDialog.Builder passed in as the argument, setting its message, its confirm
 * button and making it non-cancelable.
 */
package chatbot.ui.handlers

import androidx.appcompat.app.AlertDialog
import app.extension.ConfirmListener
import com.fenterio.R

class AlertDialogConfigurer(
    private val argument: Int,
    private val mode: Int,
    private val payload: Any?
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        // No branch is keyed on mode, so every mode value takes the else branch.
        when (mode) {
            else -> {
                (arg as AlertDialog.Builder).apply {
                    setMessage(argument)
                    @Suppress("UNCHECKED_CAST")
                    setPositiveButton(R.string.confirm, ConfirmListener(payload as (() -> Unit)?, 1))
                    // With cancelable false, pressing back or touching outside the dialog does not
                    // dismiss it.
                    setCancelable(false)
                }
            }
        }
    }
}
