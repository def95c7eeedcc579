package app.chatbot.callbacks2

import app.databinding.ChatBotFragmentBinding
import com.fenterio.chatbot.ChatBotFragment

/**
 * Several runnables that each act on a single target; [type] selects which one runs.
 */
class RunnableDispatcher(val target: Any?, val type: Int) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                // Scrolls to the last item; an empty adapter gives position -1.
                val fragment = target as ChatBotFragment

                (fragment.binding!! as ChatBotFragmentBinding).chatList.recyclerView.g0(fragment.chatAdapter.itemCount - 1)
            }
            else -> error("no branch for type $type in this version")
        }
    }
}
