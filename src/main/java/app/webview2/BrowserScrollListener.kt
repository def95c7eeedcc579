/*
 * Watches the in-app browser page's vertical scroll: each new offset is stored on the activity,
 * starts the mission countdown once and reschedules the activity's click handler.
 */
package app.webview2

import android.view.View
import com.mitetix.nstation.ui.activity.InAppBrowserActivity

internal class BrowserScrollListener(private val activity: InAppBrowserActivity) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (scrollY != activity.pendingCount) {
            activity.pendingCount = scrollY
            // The countdown starts on the first scroll only
            if (!activity.resumed) {
                activity.resumed = true
                activity.timerHandler?.postDelayed(activity.timerRunnable!!, 1000L)
            }
            // Removing before reposting keeps a single pending run, which fires only 300 ms after
            // the last scroll change.
            activity.mainHandler.let { it.removeCallbacks(activity.clickHandler); it.postDelayed(activity.clickHandler, 300L) }
        }
    }
}
