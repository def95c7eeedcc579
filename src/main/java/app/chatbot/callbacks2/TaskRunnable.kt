package app.chatbot.callbacks2

import android.os.Process
import android.os.StrictMode
import app.chat.message.ChatMessage
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.Clear
import com.fenterio.chatbot.ScrollByEvent
import java.io.File

fun interface TaskRunnable : Runnable {
    abstract override fun run()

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

    class ClearChatsAction(val fragment: ChatBotFragment, val chats: ArrayList<ChatMessage>) : Runnable {
        override fun run() {
            // Clear and the scroll to 0 are sent before the new list is set.
            fragment.viewModel.sendEventAsync(Clear)
            fragment.viewModel.sendEventAsync(ScrollByEvent(0))
            fragment.viewModel.setChats(chats)
        }
    }
}
