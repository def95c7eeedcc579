/*
 * Runs a deferred step: case 8 ends an ObjectAnimator target, and every other index clears the
 * target InAppBrowserActivity's WebView history.
 */
package app.dispatch2

import android.animation.ObjectAnimator
import com.mitetix.nstation.ui.activity.InAppBrowserActivity

class RunnableDispatcher2(val target: Any?, val caseIndex: Int) : Runnable {
    override fun run() {
        when (caseIndex) {
            8 -> (target as ObjectAnimator).end()
            else -> (target as InAppBrowserActivity).webView.clearHistory()
        }
    }
}
