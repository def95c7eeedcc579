package app.dispatch

import com.fenterio.chatbot.user_persona.create.CreateAlviLorCustomFragment
import app.databinding.ToolbarBinding3

/**
 * Function whose behaviour is chosen by [kind]; [target] and [arg] hold the
 * values captured for that case.
 */
class ChatBotReactionFunction(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val arg: Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // The character and the description text are cleared together so the field never shows
            // a cleared value.
            5 -> {
                val customFragment = target as CreateAlviLorCustomFragment
                // The personality field's text watcher (FieldTextWatcherB 1) clears the view model value with it.
                (arg as ToolbarBinding3).personalityBinding.inputField.setText(null as CharSequence?)
                Unit
            }
            else -> error("no branch for kind $kind in this version")
        }
}
