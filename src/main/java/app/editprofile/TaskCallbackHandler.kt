/*
 * Serves as several task callbacks at once, each casting target to the type its callback needs, so
 * only a method matching target's actual type runs without a ClassCastException.
 */
package app.editprofile

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.auth.internal.q_2
import com.google.firebase.auth.internal.zzj
import java.util.concurrent.CountDownLatch

/**
 * Shared callback whose target type depends on the callback it is used for.
 */
class TaskCallbackHandler(val target: Any) : OnCompleteListener<Any>, OnSuccessListener<Any> {
    fun dispatchTrue() {
        (target as BooleanCallback).invoke(true)
    }

    override fun onComplete(task: Task<Any>) {
        (target as CountDownLatch).countDown()
    }

    override fun onSuccess(result: Any) {
        // The success result must be a String; it is set on a new builder, whose built response
        // completes the TaskCompletionSource.
        val token = result as String
        val builder = q_2()
        builder.a = token
        val response = builder.zza()
        @Suppress("UNCHECKED_CAST")
        (target as TaskCompletionSource<zzj>).setResult(response)
    }
}
