package app.dispatch2

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ProcessLifecycleOwner
import com.facebook.appevents.aam.MetadataViewObserver
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.session.gauges.CpuGaugeCollector
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.util.Timer
import com.tnkfactory.ad.basic.ITnkHeaderImpl
import io.sentry.android.core.AppState
import java.util.UUID
import Ja.c_2

/**
 * kind picks the work, and target and argument must be the types that branch casts to. For kind 5,
 * a null argument makes the run do nothing.
 */
class BackgroundTask(val kind: Int, val target: Any, val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> ITnkHeaderImpl.a(target as ITnkHeaderImpl, argument as ViewGroup)
            1 -> CpuGaugeCollector.a(target as CpuGaugeCollector, argument as Timer)
            2 -> TransportManager.b(target as TransportManager, argument as c_2)
            3 -> MetadataViewObserver.a(target as View, argument as MetadataViewObserver)
            4 -> FirebaseMessaging.e(target as FirebaseMessaging, argument as TaskCompletionSource<*>)
            5 -> (argument as AppState.LifecycleObserver?)?.let { ProcessLifecycleOwner.c.b.c(it) }
            else -> {
                val callback = argument
                // The default branch needs a Context that is also an Activity, because the
                // callback is posted with runOnUiThread.
                val context = target as Context
                context.getSharedPreferences("NStationSDK", 0).edit().also { prefs ->
                    var adid: String? = null
                    var info: N8.a_2.a_3? = null
                    // A random id is stored when ad tracking is limited or no id info could be read.
                    try {
                        info = N8.a_2.a(context)
                        adid = if (info.b) UUID.randomUUID().toString() else info.a
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    } finally {
                        // The id is stored and the callback posted in finally, so both happen even
                        // when reading the id info throws.
                        prefs.putString("PREFER_ADID", if (info == null) UUID.randomUUID().toString() else adid)
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background.
                        prefs.apply()
                        (context as Activity).runOnUiThread(RunnableDispatcher(callback, 5))
                    }
                }
            }
        }
    }
}
