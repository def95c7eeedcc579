/*
 * Routes several callback interfaces to one target object, casting it to the type each callback
 * needs, so a target of the wrong type throws ClassCastException. The methods share no state
 * beyond the target and need no call order.
 */
package app.callbacks2

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener as H_2
import app.extension.exitApp
import colorspace.AuthStateListenerAdapter
import colorspace.DoubleFunction
import com.fenterio.forgot_password.ui.ForgotPasswordFragment
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.sentry.N_2
import io.sentry.X1_2
import io.sentry.f1_2
import io.sentry.util.f_2
import kotlin.math.pow

class TaskCallbacks(
    private val target: Any
) : H_2,
    DoubleFunction,
    OnCompleteListener<Any?>,
    Continuation<Any?, Any?>,
    f_2.a_2,
    f1_2 {

    override fun d(): Any? = X1_2.c(target as X1_2)

    override fun f(output: N_2) {
        output.s(target as String)
    }

    // Piecewise transfer function: power curve above the threshold, linear below it
    override fun apply(x: Double) = (target as AuthStateListenerAdapter).let {
        when {
            // A value exactly equal to the threshold takes the power branch; only values below it
            // are scaled linearly.
            x >= it.threshold -> (it.scale * x + it.offset).pow(it.gamma)
            else -> x * it.linearScale
        }
    }

    override fun onFragmentResult(
        requestKey: String,
        bundle: Bundle
    ) {
        when (requestKey) {
            "forgot_password_request" -> {
                // getInt returns 0 when the result key is missing, which is not BUTTON_POSITIVE,
                // so a missing result is ignored like a cancel.
                when (bundle.getInt("forgot_password_result")) {
                    DialogInterface.BUTTON_POSITIVE -> (target as ForgotPasswordFragment).exitApp()
                    else -> Unit
                }
            }
            else -> Unit
        }
    }

    override fun onComplete(task: Task<Any?>) {
        (target as com.google.firebase.messaging.E_2.a_2).b.trySetResult(null)
    }

    override fun then(task: Task<Any?>): Any? = FirebaseRemoteConfig.e(target as Task<*>, task)
}
