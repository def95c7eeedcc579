package app.dispatch2

import android.animation.ObjectAnimator
import androidx.activity.ComponentActivity
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.messaging.u_2
import com.mitetix.nstation.ui.activity.InAppBrowserActivity
import com.tnkfactory.ad.basic.AdDetailWebView
import coroutine.CancellableTask
import io.sentry.android.core.b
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
            3 -> ComponentActivity.j(target as ComponentActivity)
            4 -> {
                val thisRef = target as SideSheetBehavior.d_2
                thisRef.b = false
                val behavior = thisRef.`this$0`
                val dragHelper = behavior.i
                if (dragHelper != null && dragHelper.g()) {
                    thisRef.a(thisRef.a)
                } else if (behavior.h == 2) {
                    behavior.x(thisRef.a)
                }
            }
            5 -> UserMetadata.a(target as UserMetadata)
            6 -> {
                val thisRef = target as u_2
                // The whole rewrite holds the lock on the same collection it iterates, so it
                // cannot change mid-loop. Each entry is followed by c, so the stored string ends
                // with a trailing separator. commit() writes synchronously, unlike apply().
                synchronized(thisRef.d) {
                    val editor = thisRef.a.edit()
                    val key = thisRef.b
                    val builder = StringBuilder()
                    for (item in thisRef.d) {
                        builder.append(item)
                        builder.append(thisRef.c)
                    }
                    editor.putString(key, builder.toString()).commit()
                }
            }
            7 -> ((target as b).a.a).e()
            8 -> (target as ObjectAnimator).end()
            else -> (target as InAppBrowserActivity).webView.clearHistory()
        }
    }
}
