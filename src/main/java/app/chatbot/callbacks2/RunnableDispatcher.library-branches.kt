// Branches of RunnableDispatcher's id switch whose bodies are AndroidX fragment's special-effects runnable (1), Facebook Bolts' task completion (2), Crashlytics' UserMetadata key flush (3, with flushMetadata) and Firebase Messaging's token refresh (4): a served library's own lambdas, which no file of the
// tree builds RunnableDispatcher for (no constructor call with these ids). Moved verbatim; the library runs its own copy.
// Moved ids: 1, 2, 3, 4.
package app.chatbot.callbacks2
import com.google.firebase.crashlytics.internal.metadata.UserMetadata

import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging

            1 -> androidx.fragment.app.N_2.c(target as ArrayList<*>, 4)
            2 -> Task.Companion.g(target as TaskCompletionSource<*>)
            3 -> flushMetadata()
            4 -> FirebaseMessaging.i(target as FirebaseMessaging)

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

