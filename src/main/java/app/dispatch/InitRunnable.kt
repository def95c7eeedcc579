/*
 * Packs three unrelated actions into one Runnable chosen by caseIndex, each casting owner to the
 * type it needs, and any index other than 0 or 1 takes the last branch.
 */
package app.dispatch

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.facebook.internal.FetchedAppSettingsManager
import com.tnkfactory.ad.TnkSession

/** Runnable with one captured value; [caseIndex] selects the behaviour. */
class InitRunnable(
    val owner: Any,
    val caseIndex: Int,
) : Runnable {
    override fun run() {
        when (caseIndex) {
            0 -> {
                TnkSession.a(owner as Context)
            }

            1 -> {
                val lifecycleOwner = owner as ProcessLifecycleOwner
                lifecycleOwner.a = true
                val registry = lifecycleOwner.b
                registry.f(Lifecycle.Event.ON_PAUSE)
                // The flag is read again after the first event has been handled, so ON_STOP
                // follows only if it is still true once ON_PAUSE has gone through f.
                if (lifecycleOwner.a) {
                    registry.f(Lifecycle.Event.ON_STOP)
                }
            }

            else -> {
                FetchedAppSettingsManager.c(owner as FetchedAppSettingsManager.FetchedAppSettingsCallback)
            }
        }
    }
}
