package app.chatbot.callbacks2

import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.message.ChatMessage
import app.databinding.ChatBotFragmentBinding
import com.fenterio.chatbot.ChatBotFragment

/**
 * Several callbacks that each take a target and an argument; [type] selects which one runs.
 */
class ChatBotPairLambda(
    val type: Int,
    val target: Any?,
    val argument: Any?
) : () -> Any? {

    /**
     * Each branch casts target and argument to the types it needs; a mismatch throws
     * ClassCastException.
     */
    override fun invoke(): Any? {

        val c = argument

        val b = target

        return when (type) {
            0 -> {
                val fragment = b as ChatBotFragment
                // Reroll only happens when the room has rows (this version shows the history in the input list, not in
                // the paged history adapter, which stays empty); otherwise this does nothing.
                if (fragment.chatInputAdapter.currentList.isNotEmpty()) {
                    fragment.notifyRemovedItems()
                    val source = fragment.viewModel
                    val originalId = (c as ChatMessage).chatId
                    val source2 = fragment.binding!! as ChatBotFragmentBinding
                    val layoutManager = source2.chatList.recyclerView.layoutManager
                    val manager = layoutManager as? LinearLayoutManager

                    // Position 0 is used when the layout manager is not a LinearLayoutManager.
                    val modifiedPosition = manager?.R0() ?: 0

                    source.rerollMessage(modifiedPosition, originalId)
                }
                Unit
            }
            else -> error("no branch for type $type in this version")
        }
    }
}

// The names the reroll reads: the room's chat list is the binding's belviVia include; R0 (an obfuscated
// LinearLayoutManager member) is read as the list's last visible position, the newest reply's (the view model only
// keeps it as its currentIndex).
private val ChatBotFragmentBinding.chatList get() = belviVia
private fun LinearLayoutManager.R0() = findLastVisibleItemPosition()
