/*
 * Fills an AlertDialog.Builder with one of three fixed messages and an OK button, chosen by index.
 * Any other index only casts the argument to Bundle. It always returns Unit.
 */
package app.ui.callbacks

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.fenterio.R
import functions.UnaryFunction

class AlertDialogActions(
    val index: Int,
) : UnaryFunction<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (index) {
            0 -> {
                (p1 as AlertDialog.Builder).run {
                    setMessage(R.string.cannot_blocked_yourself)
                    // A null listener adds no click action of its own, so pressing OK just closes
                    // the dialog.
                    setPositiveButton(R.string.OK, null)
                }
            }

            1 -> {
                (p1 as AlertDialog.Builder).run {
                    setMessage(R.string.cannot_block_yourself_reply)
                    setPositiveButton(R.string.OK, null)
                }
            }

            2 -> {
                (p1 as AlertDialog.Builder).run {
                    setMessage(R.string.cannot_blocked_yourself_reply)
                    setPositiveButton(R.string.OK, null)
                }
            }

            else -> {
                // The cast result is not used, so a non-Bundle argument throws ClassCastException
                // here.
                p1 as Bundle
            }
        }
        return Unit
    }
}
