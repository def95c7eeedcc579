package chatbot.ui.handlers

import androidx.appcompat.app.AlertDialog
import app.chatbot.callbacks2.FragmentDialogListener
import app.extension.ConfirmListener
import com.fenterio.R
import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment
import com.fenterio.chatbot.assets.update_assets.persona.ui.UpdatePersonaFragment

/**
 * argument is the message string resource. The type of payload depends on mode.
 */
class AlertDialogConfigurer(
    private val argument: Int,
    private val mode: Int,
    private val payload: Any?
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (mode) {
            // Here payload must be a BaseInformationFragment, and it backs both buttons.
            0 -> {
                (arg as AlertDialog.Builder).apply {
                    setMessage(argument)
                    setPositiveButton(R.string.confirm, ContentModule(payload as BaseInformationFragment, 0))
                    setNegativeButton(R.string.cancel, DismissListener(payload, 0))
                    // The dialog cannot be cancelled, so it closes only through a button.
                    setCancelable(false)
                }
            }
            // payload must be an UpdatePersonaFragment. Confirm is the only way to close this
            // dialog.
            1 -> {
                (arg as AlertDialog.Builder).apply {
                    setCancelable(false)
                    setMessage(argument)
                    setPositiveButton(R.string.confirm, FragmentDialogListener(payload as UpdatePersonaFragment, 1))
                }
            }
            else -> {
                (arg as AlertDialog.Builder).apply {
                    setMessage(argument)
                    @Suppress("UNCHECKED_CAST")
                    setPositiveButton(R.string.confirm, ConfirmListener(payload as () -> Unit, 1))
                    setCancelable(false)
                }
            }
        }
    }
}
