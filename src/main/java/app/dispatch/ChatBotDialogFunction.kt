/*
 * Supplies small callbacks picked by kind, each casting p1 to the type its case expects. Two cases
 * fill in an AlertDialog.Builder's message and positive button, one logs a server error, and one
 * maps an audio label to its name.
 */
package app.dispatch

import androidx.appcompat.app.AlertDialog
import com.fenterio.common.model.OpenAssetSets
import com.fenterio.domain.ServerError
import app.chatbot.callbacks2.DismissDialogListener
import logging.AppLogger

/** Function whose behaviour is chosen by [kind]. */
class ChatBotDialogFunction(
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            1 -> {
                val builder = p1 as AlertDialog.Builder
                builder.setMessage(2131952161)
                // With a null listener, the button only closes the dialog and takes no further
                // action.
                builder.setPositiveButton(2131952835, null)
                Unit
            }
            2 -> {
                val ex = p1 as ServerError
                AppLogger.log("toggle-nsfw-server-error: " + ex)
                Unit
            }
            // Kind 3 returns a label's name as text (as Audio.audioName joins them), not Unit.
            3 -> (p1 as OpenAssetSets.AudioLabels).name.toString()
            else -> {
                val builder = p1 as AlertDialog.Builder
                builder.setMessage(2131952773)
                // Unlike kind 1, this positive button gets DismissDialogListener(2).
                builder.setPositiveButton(
                    2131952835,
                    DismissDialogListener(2),
                )
                Unit
            }
        }
}
