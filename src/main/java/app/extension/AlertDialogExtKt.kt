package app.extension

import androidx.appcompat.app.AlertDialog
import app.ui.persona.DialogClickListener
import chatbot.ui.handlers.DialogHandler
import com.fenterio.R
import functions.NullaryFunction

/**
 * Only CURRENT_USER sets a title, and ERROR adds nothing but an OK button. A null cancel listener
 * just dismisses the dialog.
 */
fun AlertDialog.Builder.setupStatusDialog(exception: AlertTitle, onConfirm: NullaryFunction<Unit>) {
    when (exception) {
        AlertTitle.CURRENT_USER -> {
            this.setTitle(R.string.alert_current_user).setMessage(R.string.alert_current_user_message).setPositiveButton(
                R.string.confirm, DialogClickListener(onConfirm, 2)).setNegativeButton(R.string.cancel, null)
        }
        AlertTitle.NOT_FOUND -> {
            setMessage(R.string.alert_current_user_message).setPositiveButton(
                R.string.confirm, BaseImageBinding(onConfirm, 0)).setNegativeButton(R.string.cancel, null)
        }
        AlertTitle.ERROR -> {
            setPositiveButton(R.string.ok, DialogHandler(this, 1))
        }
    }
}
