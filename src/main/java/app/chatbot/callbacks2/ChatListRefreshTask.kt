package app.chatbot.callbacks2

import com.fenterio.chatbot.ChatBotFragment

/**
 * Optionally hands the adapter's current chat list to the view model, then sends
 * [RefillEvent] when the view model reports that a refill is required.
 */
class ChatListRefreshTask(
    private val shouldRefresh: Boolean,
    private val fragment: ChatBotFragment
) : Runnable {
    override fun run() {
        if (shouldRefresh) {
            val cbFrag = fragment
            val viewModel = cbFrag.viewModel
            val chatList = cbFrag.chatInputAdapter2.currentList
            viewModel.replaceChats(chatList)
        }
    }
}
