package app.dispatch2

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.util.UUID

/**
 * kind picks the work, and target and argument must be the types that branch casts to.
 */
class BackgroundTask(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            else -> {
                val callback = argument
                // The default branch needs a Context that is also an Activity, because the
                // callback is posted with runOnUiThread.
                val context = target as Context
                context.getSharedPreferences("NStationSDK", 0).edit().also { prefs ->
                    var adid: String? = null
                    var info: AdvertisingIdClient.Info? = null
                    // A random id is stored when ad tracking is limited or no id info could be read.
                    try {
                        info = AdvertisingIdClient.getAdvertisingIdInfo(context)
                        adid = if (info.isLimitAdTrackingEnabled) UUID.randomUUID().toString() else info.id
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
