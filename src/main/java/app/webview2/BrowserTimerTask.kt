package app.webview2

import com.mitetix.nstation.ui.activity.InAppBrowserActivity
import java.util.TimerTask

internal class BrowserTimerTask(private val activity: InAppBrowserActivity, private val action: String?) : TimerTask() {
    /**
     * This runs on the Timer thread, so the work is handed to the UI thread.
     */
    override fun run() {
        // A finished page starts the mission's countdown overlay once (a "time" or "scroll"
        // mission, as the activity's pause/resume and scroll listener expect it running).
        activity.runOnUiThread {
            val mission = action.orEmpty()
            if (activity.overlayLayout == null && (mission.contains("time") || mission.contains("scroll"))) {
                activity.showOverlay(activity.timeoutMillis.toLong())
            }
        }
    }
}
