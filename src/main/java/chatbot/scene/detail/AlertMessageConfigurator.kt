/*
 * Puts the string resource carried by an ErrorMessage view event into an AlertDialog message with
 * a single positive button. The two kinds differ only in the click listener: DialogButtonAction(0)
 * for kind 0 and DialogActionHandler(1) otherwise. The state must be an ErrorMessage, or the cast
 * fails.
 */
package chatbot.scene.detail

import androidx.appcompat.app.AlertDialog
import dialogs.DialogActionHandler
import events.DetailState
import functions.UnaryFunction

class AlertMessageConfigurator(private val state: DetailState.ViewEvent, private val kind: Int) : UnaryFunction<Any?, Any?> {
    override fun invoke(builder: Any?): Any? {
        when (kind) {
            0 -> {
                val state = this.state
                val builder = builder as AlertDialog.Builder
                // The text is resolved through the builder's own context, so no fragment reference
                // is needed.
                builder.setMessage(builder.context.getString((state as DetailState.ViewEvent.ErrorMessage).stringRes))
                builder.setPositiveButton(2131952835, DialogButtonAction(0))
            }
            else -> {
                val state = this.state
                val builder = builder as AlertDialog.Builder
                builder.setMessage(builder.context.getString((state as DetailState.ViewEvent.ErrorMessage).stringRes))
                builder.setPositiveButton(2131952835, DialogActionHandler(1))
            }
        }
        return Unit
    }
}
