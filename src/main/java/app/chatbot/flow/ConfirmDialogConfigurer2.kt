/*
 * Sets up a non-cancelable AlertDialog with the auction preview message whose OK button passes
 * confirmed, the fragment and onConfirm to DismissOnClickListener.
 */
package app.chatbot.flow

import com.fenterio.R
import androidx.appcompat.app.AlertDialog
import com.fenterio.common.component.Base2Fragment

class ConfirmDialogConfigurer2(
    val confirmed: Boolean,
    private val fragment: Base2Fragment<*>,
    val onConfirm: (() -> Unit)?,
) : (AlertDialog.Builder) -> Unit {
    override fun invoke(builder: AlertDialog.Builder) {
        builder.setMessage(R.string.auction_preview_description)
        builder.setPositiveButton(R.string.alert_dialog_ok, DismissOnClickListener(confirmed, fragment, onConfirm))
        builder.setCancelable(false)
    }
}
