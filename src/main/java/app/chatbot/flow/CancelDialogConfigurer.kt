/*
 * Sets up a non-cancelable AlertDialog with a cancel message whose OK button passes confirmed, the
 * fragment and onCancel to FragmentClickListener.
 */
package app.chatbot.flow

import com.fenterio.R
import androidx.appcompat.app.AlertDialog
import com.fenterio.common.component.Base2Fragment

class CancelDialogConfigurer(
    val confirmed: Boolean,
    private val fragment: Base2Fragment<*>,
    private val onCancel: (() -> Unit)?,
): (AlertDialog.Builder) -> Unit {
    override fun invoke(builder: AlertDialog.Builder) {
        builder.setMessage(R.string.button_cancel)
        builder.setPositiveButton(R.string.alert_dialog_ok, FragmentClickListener(confirmed, fragment, onCancel))
        builder.setCancelable(false)
    }
}
