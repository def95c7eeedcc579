/*
 * Fills an AlertDialog.Builder with the content safety message and an accept button. The dialog
 * itself is never cancelable; the cancelable flag only goes to ConfirmClickListener, together with
 * the fragment and onConfirm.
 */
package app.chatbot.flow

import com.fenterio.R
import androidx.appcompat.app.AlertDialog
import com.fenterio.common.component.Base2Fragment

class ConfirmDialogConfigurer(
    private val cancelable: Boolean,
    private val fragment: Base2Fragment<*>,
    private val onConfirm: (() -> Unit)?,
) : (AlertDialog.Builder) -> Unit {
    override fun invoke(p: AlertDialog.Builder) {
        p.apply {
            setMessage(R.string.content_safety_title)
            setPositiveButton(
                R.string.accept_content,
                ConfirmClickListener(
                    cancelable,
                    fragment,
                    onConfirm,
                ),
            )
            setCancelable(false)
        }
    }
}
