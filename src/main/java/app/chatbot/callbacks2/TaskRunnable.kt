/*
 * Runnable actions that act on the chat fragment's view model.
 */
package app.chatbot.callbacks2

import app.chat.message.ChatMessage
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.Clear
import com.fenterio.chatbot.ScrollByEvent

fun interface TaskRunnable : Runnable {
    abstract override fun run()

    /**
     * Sends Clear, then a scroll event with 0, then replaces the chats with the given list, in
     * that order.
     */
    class ClearChatsAction(val fragment: ChatBotFragment, val chats: ArrayList<ChatMessage>) : Runnable {
        override fun run() {
            fragment.viewModel.sendEventAsync(Clear)
            fragment.viewModel.sendEventAsync(ScrollByEvent(0))
            fragment.viewModel.setChats(chats)
        }
    }
}
