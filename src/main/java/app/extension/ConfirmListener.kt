package app.extension

import android.content.DialogInterface

/**
 * Confirm button of chatbot.ui.handlers.AlertDialogConfigurer's message dialog (WebViewFragment's modal
 * messages): dismisses the dialog, then runs [action] when there is one (WebViewFragment passes none).
 * [kind] is the by-id tag the caller passes (1); it selects nothing else.
 */
class ConfirmListener(private val action: (() -> Unit)?, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        action?.invoke()
    }
}
