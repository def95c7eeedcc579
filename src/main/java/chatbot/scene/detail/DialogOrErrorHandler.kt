/*
 * Serves as a dialog configurator, an error sink or a text formatter, depending on kind. Kinds 0
 * and 1 set the same title, message and listener-less positive button. Kind 2 prints a Throwable's
 * stack trace, kind 3 turns a narrative novel message into filled template text, and any other
 * kind only casts its input to Throwable.
 */
package chatbot.scene.detail

import androidx.appcompat.app.AlertDialog
import app.extension.SpanTextKt
import chatlist.ChatListItem
import functions.UnaryFunction

class DialogOrErrorHandler(private val kind: Int) : UnaryFunction<Any?, Any?> {
    override fun invoke(builder: Any?): Any? {
        when (kind) {
            0 -> {
                val builder = builder as AlertDialog.Builder
                builder.setTitle(2131952229)
                builder.setMessage(2131952230)
                // A null listener leaves the button with the dialog's default behaviour of
                // dismissing it.
                builder.setPositiveButton(2131952835, null)
            }
            1 -> {
                val builder = builder as AlertDialog.Builder
                builder.setTitle(2131952229)
                builder.setMessage(2131952230)
                builder.setPositiveButton(2131952835, null)
            }
            2 -> {
                val throwable = builder as Throwable
                throwable.printStackTrace()
            }
            3 -> {
                val ncVo = builder as ChatListItem.NarrativeNovelMarkdownMessage?
                val bodyText = ncVo?.content2?.body?.text ?: ""
                // The body falls back to an empty string when the message or any link down to the
                // text is null; name and callName may still be null when passed to the template.
                val filled = SpanTextKt.fillTemplate(bodyText, ncVo?.name, ncVo?.callName).toString()
                // Only kind 3 returns a value, a String; every other kind returns Unit.
                return filled
            }
            else -> {
                val throwable = builder as Throwable
            }
        }
        return Unit
    }
}
