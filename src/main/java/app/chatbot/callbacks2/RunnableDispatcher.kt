/*
 * Bundles two Runnable bodies selected by type. Type 0 passes the chat fragment's last adapter
 * position to the recycler view's g0. Any other type delivers a TaskHolder's outcome: a non-null
 * value goes to every registered listener, and a null value goes to fail.
 */
package app.chatbot.callbacks2

import app.databinding.ChatBotFragmentBinding
import app.task.ResultListener
import app.task.TaskHolder
import com.fenterio.chatbot.ChatBotFragment

/**
 * Several runnables that each act on a single target; [type] selects which one runs.
 */
class RunnableDispatcher(val target: Any?, val type: Int) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val fragment = target as ChatBotFragment

                (fragment.binding!! as ChatBotFragmentBinding).chatList.recyclerView.g0(fragment.chatAdapter.itemCount - 1)
            }
            else -> {
                val thiz = target as TaskHolder
                val complete = thiz.outcome
                // Nothing happens while outcome is null.
                if (complete != null) {
                    val id = complete.value
                    if (id != null) {
                        // Notifying under the holder's lock keeps registration changes out while
                        // listeners run, and every listener call holds that lock.
                        synchronized(thiz) {
                            // Copy so listeners may unregister while being notified
                            for (item in ArrayList(thiz.listeners)) {
                                @Suppress("UNCHECKED_CAST")
                                val listener = item as ResultListener<Any>
                                listener.onResult(id)
                            }
                        }
                    } else {
                        // A present outcome with a null value is handed to fail with its error, so
                        // it never reaches the listeners.
                        thiz.fail(complete.error)
                    }
                }
            }
        }
    }
}
