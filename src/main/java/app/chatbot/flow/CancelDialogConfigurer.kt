package app.chatbot.flow

import com.fenterio.R
import androidx.appcompat.app.AlertDialog
import com.fenterio.common.component.Base2Fragment
import functions.NullaryFunction
import functions.UnaryFunction

class CancelDialogConfigurer(
    val confirmed: Boolean,
    private val fragment: Base2Fragment<*>,
    private val onCancel: NullaryFunction<Unit>,
): UnaryFunction<AlertDialog.Builder, Unit> {
    /**
     * Passes the builder the cancel string and an OK button whose FragmentClickListener is built
     * from confirmed, fragment and onCancel.
     */
    override fun invoke(builder: AlertDialog.Builder) {
        builder.b(R.string.button_cancel)
        builder.d(R.string.alert_dialog_ok, FragmentClickListener(confirmed, fragment, onCancel))
        builder.a.n = false
    }
}
