/*
 * Configures an AlertDialog.Builder for one AlertTitle case by setting its title, message and
 * buttons. Each confirm button passes onConfirm and 2 to a DialogClickListener.
 */
package app.extension

import androidx.appcompat.app.AlertDialog
import app.ui.persona.DialogClickListener
import com.fenterio.R

/**
 * Only CURRENT_USER and LEAVE_WITHOUT_SAVING_TITLE set a title, and ERROR adds nothing but an OK button. A null cancel listener
 * just dismisses the dialog.
 */
fun AlertDialog.Builder.setupStatusDialog(exception: AlertTitle, onConfirm: () -> Any?) {
    when (exception) {
        AlertTitle.CURRENT_USER -> {
            this.setTitle(R.string.alert_current_user).setMessage(R.string.alert_current_user_message).setPositiveButton(
                R.string.confirm, DialogClickListener(onConfirm, 2)).setNegativeButton(R.string.cancel, null)
        }
        AlertTitle.NOT_FOUND -> {
            // NOT_FOUND has no title and reuses the current-user message.
            setMessage(R.string.alert_current_user_message).setPositiveButton(
                R.string.confirm, DialogClickListener(onConfirm, 2)).setNegativeButton(R.string.cancel, null)
        }
        AlertTitle.ERROR -> {
            setPositiveButton(R.string.ok, null)
        }
        AlertTitle.LEAVE_WITHOUT_SAVING_TITLE -> {
            // Confirming here means discarding the unsaved changes, so the positive button is
            // labelled discard rather than confirm.
            setTitle(R.string.common_alert_dialog_discard_change_title)
                .setMessage(R.string.common_alert_dialog_discard_change_description)
                .setPositiveButton(R.string.common_discard, DialogClickListener(onConfirm, 2))
                .setNegativeButton(R.string.cancel, null)
        }
    }
}
