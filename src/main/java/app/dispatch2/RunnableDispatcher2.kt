package app.dispatch2

import android.animation.ObjectAnimator
import com.mitetix.nstation.ui.activity.InAppBrowserActivity
import com.tnkfactory.ad.basic.AdDetailWebView
import coroutine.CancellableTask
import worker.DrainTask
import worker.TaskQueue

/**
 * Runnable form of the same scheme. caseIndex picks the branch, and target is cast again on every
 * run.
 */
class RunnableDispatcher2(val target: Any?, val caseIndex: Int) : Runnable {
    override fun run() {
        when (caseIndex) {
            0 -> AdDetailWebView.a(target as AdDetailWebView)
            1 -> {
                val thisRef = target as TaskQueue
                thisRef.executor.post(DrainTask(thisRef))
            }
            2 -> {
                // Nullable cast, so a null target makes this branch a no-op instead of throwing.
                val job = target as CancellableTask?
                job?.cancel(null)
            }
            8 -> (target as ObjectAnimator).end()
            else -> (target as InAppBrowserActivity).webView.clearHistory()
        }
    }
}
