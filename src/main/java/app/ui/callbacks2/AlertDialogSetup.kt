/*
 * Configures an AlertDialog builder in one of two shapes chosen by mode: 0 gives a single-button
 * dialog the user can't cancel, and any other value gives a cancelable two-button dialog. In both
 * shapes titleRes is passed to setMessage.
 */
package app.ui.callbacks2

import androidx.appcompat.app.AlertDialog
import app.chatbot.callbacks.DialogCancelAction
import callbacks2.DialogNoopAction
import community.reply.list.DialogOkAction

class AlertDialogSetup(
    titleRes: Int,
    mode: Int,
    callback: () -> Unit
) : (AlertDialog.Builder) -> Unit {

    private val mode: Int
    private val titleRes: Int
    private val callback: () -> Unit

    init {
        this.mode = mode
        this.titleRes = titleRes
        this.callback = callback
    }

    override fun invoke(p1: AlertDialog.Builder) {
        when (mode) {
            0 -> {
                p1.setMessage(titleRes)
                p1.setPositiveButton(
                    2131952835,
                    DialogCancelAction(callback, 1)
                )
                // Back presses and outside taps won't dismiss it, so the positive button is the
                // only way out.
                p1.setCancelable(false)
            }
            else -> {
                p1.setMessage(titleRes)
                p1.setPositiveButton(
                    2131952835,
                    DialogOkAction(callback, 3)
                )
                // Non-zero modes keep the builder's default cancelability.
                p1.setNegativeButton(
                    2131952725,
                    DialogNoopAction(1)
                )
            }
        }
    }
}
