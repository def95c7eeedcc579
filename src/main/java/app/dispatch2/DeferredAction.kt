/*
 * A Runnable that runs one deferred action on target, chosen by kind. The back-press branch
 * tolerates two known failures, and any other exception is rethrown to whoever runs it.
 */
package app.dispatch2

import androidx.activity.ComponentActivity
import com.google.firebase.perf.metrics.AppStartTrace
import com.tnkfactory.ad.basic.TnkAdListCpsMyRecent
import java.util.concurrent.atomic.AtomicBoolean

class DeferredAction(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> TnkAdListCpsMyRecent.a(target as TnkAdListCpsMyRecent)
            // Kind 1 only sets the flag to true, so running it again leaves the flag true.
            1 -> (target as AtomicBoolean).set(true)
            2 -> {
                val activity = target as ComponentActivity
                try {
                    // Runs the superclass onBackPressed through the accessor generated for ComponentActivity.
                    ComponentActivity.`access$onBackPressed$s1027565324`(activity)
                } catch (exception: IllegalStateException) {
                    // The message must match exactly. Only a back press made after state has been
                    // saved is swallowed, and any other IllegalStateException still propagates.
                    if (exception.message != "Can not perform this action after onSaveInstanceState") {
                        throw exception
                    }
                } catch (exception: NullPointerException) {
                    // In the same way, only a NullPointerException with this exact message is
                    // ignored.
                    if (exception.message != "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference") {
                        throw exception
                    }
                }
            }
            else -> AppStartTrace.b(target as AppStartTrace)
        }
    }
}
