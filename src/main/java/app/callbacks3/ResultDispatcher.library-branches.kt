// ResultDispatcher's overrides whose bodies are served libraries' own lambdas (Sentry's scope callback and JSON reader lambda,
// Firebase Performance's RemoteConfigManager listener, Crashlytics' Utils latch continuation): they call the libraries' private
// members, and no file of the tree hands a ResultDispatcher to those libraries (its one builder, OfferwallFragment kind 9, uses it
// as the campaign-load callback). Moved verbatim with the interfaces they implement (Sentry j0_2.b and f1_2, Continuation,
// OnSuccessListener); the libraries run their own copies.
package app.callbacks3

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.perf.config.RemoteConfigManager
import io.sentry.N_2
import io.sentry.f1_2
import io.sentry.j0_2
import io.sentry.k0_2
import java.io.IOException
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.B_2

    /**
     * kind 5 wraps the gesture listener into the scope. Every other kind copies the scope's list
     * into ref.a.
     */
    override fun f(scope: N_2) {
        when (kind) {
            5 -> {
                val gestureListener = target as io.sentry.android.core.internal.gestures.d_2
                scope.z(com.facebook.share.internal.a_2(gestureListener, scope))
            }

            else -> {
                val ref = target as B_2
                // A new ArrayList is built, so later changes to the scope's list do not show
                // through ref.a.
                ref.a = ArrayList(scope.m())
            }
        }
    }

    override fun onSuccess(result: Any?) {
        RemoteConfigManager.b(target as RemoteConfigManager, result as Boolean?)
    }

    @Throws(IOException::class)
    override fun c(): Any? {
        val k0Var = target as k0_2
        // Any IOException from the read goes straight to the caller.
        return k0Var.a.nextString()
    }

    override fun then(task: Task<Any?>): Any? {
        return Utils.a(target as CountDownLatch, task)
    }
