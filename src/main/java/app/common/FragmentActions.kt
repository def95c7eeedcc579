package app.common

import androidx.appcompat.app.AlertDialog
import com.fenterio.R
import com.fenterio.chatbot.user_persona.create.CreateAlviLorCustomFragment

/**
 * Written from its one caller (app/callbacks2/ActionHandler 11, the persona creator's avatar "remove"): kind 10 sets up
 * the confirm dialog, whose confirm clears the page's avatar (the form of ActionHandler 27's confirm dialog).
 */
class FragmentActions(val target: Any?, val kind: Int) : (AlertDialog.Builder) -> Unit {
    override fun invoke(builder: AlertDialog.Builder) {
        when (kind) {
            10 -> {
                builder.setMessage(R.string.remove_avatar_confirm)
                builder.setPositiveButton(R.string.label_confirm) { _, _ ->
                    (target as CreateAlviLorCustomFragment).getViewModel().descriptionState.value = null
                }
                builder.setNegativeButton(R.string.label_cancel, null)
            }
            else -> error("no branch for kind $kind in this version")
        }
    }
}
