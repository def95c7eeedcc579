/*
 * Builds a LoadOlderMessagesAction from a view model and a string for kind 0; any other kind
 * throws IllegalStateException through error().
 */
package app.chatbot.callbacks2

import com.fenterio.chatbot.ChatBotViewModel
import com.fenterio.chatbot.LoadOlderMessagesAction

class ChatBotDeferredAction(private val kind: Int, private val first: Any, private val second: Any) :
    () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // first must be a ChatBotViewModel and second a String, or the casts throw
            // ClassCastException.
            0 -> LoadOlderMessagesAction(first as ChatBotViewModel, second as String)
            else -> error("no branch for kind $kind in this version")
        }
    }
}
