/*
 * Bundles several no-argument factories into one function object, and the integer tag decides what
 * invoke returns. Tags 0 to 5 return the result of a static call, or a date formatter built from a
 * fixed pattern. Any other tag returns a Firebase Remote Config instance after setting a one-hour
 * minimum fetch interval and starting a fetch-and-activate.
 */
package app.dispatch

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.fenterio.App
import com.facebook.fresco.animation.bitmap.preparation.FrameLoaderStrategy
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.tnkfactory.ad.AdListViewImpl
import com.tnkfactory.ad.basic.TnkAdListCpsBasic
import com.tnkfactory.ad.basic.TnkAdMultiJoinListItem2
import com.tnkfactory.ad.off.TnkOffRepository
import ext.DateFormats
import runnables.DelayedTask

/** Several no-argument factories sharing one class; [tag] selects the body. */
class ServiceSupplier(
    val tag: Int
) : () -> Any? {
  override fun invoke(): Any? =
    when (tag) {
      0 -> AdListViewImpl.a()
      1 -> TnkAdListCpsBasic.a()
      2 -> TnkAdMultiJoinListItem2.a()
      3 -> TnkOffRepository.b()
      4 -> FrameLoaderStrategy.a()
      5 -> DateFormats.formatter("yyyy.MM.dd HH:mm")
      else -> {
        // If getInstance throws IllegalStateException, a toast is shown when the application
        // context can be read, DelayedTask tag 3 is posted to the main looper for two seconds
        // later, and getInstance is called once more; a second failure propagates to the caller.
        val instance: FirebaseRemoteConfig = try {
          FirebaseRemoteConfig.getInstance()
        } catch (e: IllegalStateException) {
          // Firebase is not ready: show a notice, schedule a follow-up task and ask again.
          val context: Context? = runCatching { App.instance.applicationContext }.getOrNull()
          if (context != null) {
            Toast.makeText(context, context.getString(2131952752), Toast.LENGTH_LONG).show()
          }
          Handler(Looper.getMainLooper()).postDelayed(DelayedTask(3), 2000L)
          FirebaseRemoteConfig.getInstance()
        }
        val settings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600L).build()
        instance.setConfigSettingsAsync(settings)
        // Neither task is awaited, so the instance returned below may still hold earlier values
        // when the caller first reads it.
        instance.fetchAndActivate()
        instance
      }
    }

}
