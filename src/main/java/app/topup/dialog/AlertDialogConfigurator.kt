/*
 * Fills an AlertDialog.Builder with one of two non-cancelable setups chosen by kind. Kind 0 gives
 * the session-expired notice with one OK button. Any other value, such as 5, gives the go-to-store
 * prompt with two buttons.
 */
package app.topup.dialog

import androidx.appcompat.app.AlertDialog
import com.fenterio.R

class AlertDialogConfigurator(val kind: Int) : (AlertDialog.Builder) -> Unit {
    override fun invoke(builder: AlertDialog.Builder) {
        when (kind) {
            0 -> {
                builder.setTitle(R.string.session_expired_title)
                builder.setMessage(R.string.session_expired_message)
                builder.setPositiveButton(R.string.ok, null)
                // The dialog cannot be cancelled with back or an outside tap, so its buttons are
                // the only way to close it.
                builder.setCancelable(false)
            }
            else -> {
                builder.setTitle(R.string.go_to_store_title)
                builder.setMessage(R.string.go_to_store_description)
                // Both buttons pass null listeners, so pressing either one only dismisses the
                // dialog.
                builder.setNegativeButton(R.string.go_to_store, null)
                builder.setPositiveButton(R.string.cancel, null)
                builder.setCancelable(false)
            }
        }
    }
}
