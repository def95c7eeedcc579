package app.dispatch

import androidx.appcompat.app.AlertDialog
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import com.fenterio.chatbot.user_persona.create.CreateAlviLorCustomFragment
import com.fenterio.core.model.common.AlviLor
import app.databinding.ToolbarBinding3

/**
 * Function whose behaviour is chosen by [kind]; [target] and [arg] hold the
 * values captured for that case.
 */
class ChatBotActionFunction(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val arg: Any?,
) : (Any?) -> Any? {
    /**
     * Each kind reads its own types from target, arg and p1, so a kind must be built with exactly
     * those values; a mismatch throws ClassCastException at the cast. Branches that only act
     * return Unit.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            5 -> {
                // The selected item and the information text are cleared together so the field
                // never shows a selection that is gone.
                val customFragment = target as CreateAlviLorCustomFragment
                // The job field's text watcher (FieldTextWatcherA 1) clears the view model value with it.
                (arg as ToolbarBinding3).jobBinding.editText.setText(null as CharSequence?)
                Unit
            }
            else -> error("no branch for kind $kind in this version")
        }
}
