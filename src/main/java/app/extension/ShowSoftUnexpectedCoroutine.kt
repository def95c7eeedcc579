/*
 * Shows a dialog built by ChatBotReactionFunction with the given message, from a coroutine
 * launched for this fragment.
 */
package app.extension

import androidx.fragment.app.Fragment
import app.dispatch.ChatBotReactionFunction
import kotlinx.coroutines.launch
import lanvelin.CommonHelpers

fun Fragment.showSoftUnexpected(message: String) {
    CommonHelpers.lifecycleScope(this).launch {
        createDialog(ChatBotReactionFunction(this@showSoftUnexpected, message))
    }
}
