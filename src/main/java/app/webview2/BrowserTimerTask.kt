package app.webview2

import com.mitetix.nstation.ui.activity.InAppBrowserActivity
import java.util.TimerTask
import kotlin.jvm.internal.B_2

class BrowserTimerTask(private val activity: InAppBrowserActivity, private val action: B_2) : TimerTask() {
    /**
     * This runs on the Timer thread, so the work is handed to the UI thread.
     */
    override fun run() {
        activity.runOnUiThread(com.google.firebase.concurrent.b(4, activity, action))
    }
}
