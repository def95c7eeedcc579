package app.chatbot.callbacks2

import app.databinding.ChatBotFragmentBinding
import app.task.ResultListener
import app.task.TaskHolder
import com.fenterio.chatbot.ChatBotFragment
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Several runnables that each act on a single target; [type] selects which one runs.
 */
class RunnableDispatcher(val target: Any?, val type: Int) : Runnable {

    /** Writes the keys to the metadata store if they were marked as changed. */
    private fun flushMetadata() {

        val a = target as UserMetadata.SerializeableKeysMap

        a.queuedSerializer.set(null)
        // The mark is checked and cleared under one lock, so a change marked in between is not
        // lost; the write happens after the lock is released.
        val value = synchronized(a) {
            var value: Map<String, String>? = null
            if (a.map.isMarked) {
                value = a.map.reference.keys
                val map = a.map
                // Unmarking keeps the same map but means it is written once per change.
                map.set(map.reference, false)
            }
            value
        }

        // null means the map was not marked, so nothing is written.
        if (value != null) {
            a.`this$0`.metaDataStore.writeKeyData(a.`this$0`.sessionIdentifier, value, a.isInternal)
        }
    }

    override fun run() {
        when (type) {
            0 -> {
                // Scrolls to the last item; an empty adapter gives position -1.
                val fragment = target as ChatBotFragment

                (fragment.binding!! as ChatBotFragmentBinding).chatList.recyclerView.g0(fragment.getChatAdapter2().itemCount - 1)
            }
            1 -> androidx.fragment.app.N_2.c(target as ArrayList<*>, 4)
            2 -> Task.Companion.g(target as TaskCompletionSource<*>)
            3 -> flushMetadata()
            4 -> FirebaseMessaging.i(target as FirebaseMessaging)
            else -> {
                val thiz = target as TaskHolder
                val complete = thiz.outcome
                // Without an outcome no listener is called and nothing fails.
                if (complete != null) {
                    val id = complete.value
                    if (id != null) {
                        // Listeners are called while holding the holder's lock.
                        synchronized(thiz) {
                            // Copy so listeners may unregister while being notified
                            for (item in ArrayList(thiz.listeners)) {
                                @Suppress("UNCHECKED_CAST")
                                val listener = item as ResultListener<Any>
                                listener.onResult(id)
                            }
                        }
                    } else {
                        // A null value counts as failure and is passed on with the outcome's
                        // error.
                        thiz.fail(complete.error)
                    }
                }
            }
        }
    }
}
