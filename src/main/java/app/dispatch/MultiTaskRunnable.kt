/*
 * Packs one of several deferred calls (offerwall, Facebook app events, fragment transitions,
 * Firebase rollouts, Sentry frame metrics) into a Runnable. The constructor fixes the kind and two
 * arguments, and run casts them to the types its branch needs. run keeps no state and has no
 * guard, so every run repeats the call.
 */
package app.dispatch

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.util.Log
import androidx.core.app.FrameMetricsAggregator
import androidx.fragment.app.a0_2
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventsLoggerImpl
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber
import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.TnkOfferwall
import java.util.concurrent.ScheduledFuture
import kr.co.cyvevia.sdk.offerwall.ui.activities.PointClickOfferwallMainActivity
import offerwall.MessageDialog

/**
 * Runnable shared by several call sites; [kind] selects which deferred call [run] makes
 * with the two captured values.
 */
class MultiTaskRunnable(val kind: Int, val first: Any, val second: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> TnkOfferwall.k(first as Function2<*, *, *>, second as TnkError)
            1 -> {
                val activity = first as PointClickOfferwallMainActivity
                // Shows the second value as the message over the offerwall activity. setLayout(-1,
                // -1) passes the MATCH_PARENT value for both sides, and window!! throws if the
                // dialog has no window.
                val dialog: Dialog = MessageDialog(activity, second as String)
                dialog.setCanceledOnTouchOutside(true)
                dialog.setCancelable(true)
                dialog.window!!.setLayout(-1, -1)
                dialog.show()
            }
            2 -> OnDeviceProcessingManager.a(first as String, second as AppEvent)
            3 -> {
                val transitionInfo = first as androidx.fragment.app.g_2.c_2
                val operation = second as a0_2.b
                // Calls a on the transition info first. The message is built and logged only when
                // FragmentManager verbose logging is enabled.
                transitionInfo.a()
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "Transition for operation $operation has completed")
                }
            }
            4 -> AppEventsLoggerImpl.Companion.a(first as Context, second as AppEventsLoggerImpl)
            5 -> Task.Companion.f(first as ScheduledFuture<*>, second as TaskCompletionSource<*>)
            6 -> RolloutsStateSubscriptionsHandler.c(first as RolloutsStateSubscriber, second as RolloutsState)
            else -> {
                // Any kind other than 0 to 6 ends here: the aggregator is read from the Sentry
                // value, and its member a is handed the activity.
                val aggregator: FrameMetricsAggregator = (first as io.sentry.android.core.b).a
                aggregator.a.c(second as Activity)
            }
        }
    }
}
