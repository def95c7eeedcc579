// Members of TaskRunnable whose bodies are Firebase's concurrent executors' thread-priority and throttled-permit runnables and Sentry replay's file cleanup: a served library's own lambdas, which no file of the tree
// builds or calls. Moved verbatim; the library runs its own copy. Moved: RunnableThread, RunnableThread2, TurnOnScreen.
package app.chatbot.callbacks2

import android.os.Process
import android.os.StrictMode
import java.io.File

    class RunnableThread(val data: com.google.firebase.concurrent.a_2, val screenOnDispatch: Runnable) : Runnable {
        override fun run() {
            // The thread priority and the optional StrictMode policy are applied on the running
            // thread before the wrapped task starts.
            Process.setThreadPriority(data.c)
            data.d?.let {
                StrictMode.setThreadPolicy(it)
            }
            screenOnDispatch.run()
        }
    }

    class RunnableThread2(val data: com.google.firebase.concurrent.q_2, val permit: Runnable) : Runnable {
        override fun run() {
            val semaphore = data.b
            try {
                permit.run()
            } finally {
                semaphore.release()
                data.a()
            }
        }
    }

    class TurnOnScreen(val settings: io.sentry.android.replay.capture.t_2, val file: File) : Runnable {
        override fun run() {
            io.sentry.util.c_2.a(file)
            (settings.g(-1))
        }
    }

