// Branches of RunnableDispatcher's id switch (type) for another version's screens: no file of this tree builds RunnableDispatcher with these ids,
// and they name classes this tree lacks. Moved verbatim out of RunnableDispatcher.kt.
// Moved ids: else.
package app.chatbot.callbacks2

import app.task.ResultListener
import app.task.TaskHolder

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
