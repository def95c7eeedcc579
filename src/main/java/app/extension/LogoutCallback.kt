/*
 * Runs after logout and clears the signed-in user, identity verification and the OneStore flag in
 * the Koin-provided UserState. When restart is true, it then relaunches the app's launch activity
 * in a fresh task and ends the process. UserState is cleared first, so the reset happens even when
 * no restart follows.
 */
package app.extension

import android.content.Intent
import androidx.fragment.app.Fragment
import app.di2.UserState
import functions.UnaryFunction
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

class LogoutCallback(
    private val fragment: Fragment,
    private val restart: Boolean
) : UnaryFunction<CoroutineScope, Unit> {
    override fun invoke(p1: CoroutineScope) {
        // Use the fragment's own Koin instance if it has one, otherwise the global one
        val koin = if (fragment is KoinComponent) {
            fragment.getKoin()
        } else {
            // This is reached when the fragment is not a KoinComponent and no global Koin has
            // started.
            GlobalContext.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")
        }
        // Koin's get() throws if no UserState definition is registered.
        val userState: UserState = koin.get()
        userState.run {
            applyUser(null)
            identityVerification = null
            setOneStore(false)
        }

        if (restart) {
            // Runs only while the fragment is attached to an activity. A detached fragment skips
            // both the relaunch and the exit.
            fragment.activity?.run {
                packageManager?.run {
                    getLaunchIntentForPackage(packageName)?.run {
                        Intent.makeRestartActivityTask(component)?.apply {
                            // These flags replace the intent's flags, so any existing task is
                            // cleared before the launch activity starts as a new root.
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(this)
                        }
                    }
                }
                // Ends the process even when no launch intent was found, so the app can close
                // without restarting.
                Runtime.getRuntime().exit(0)
            }
        }
    }
}
