// Members of ResultCallback whose bodies are Firebase Messaging's registration-result continuation then() and Sentry's a(event): a served library's own lambdas behind its
// library interfaces, which no file of the tree calls. Moved verbatim (with the class line that names those
// interfaces); the library runs its own copy. Moved: then, a. Also moved (below): id 0 of invoke's switch, the TNK ad SDK's own lambda body
// (no file builds this id; the SDK is not served: its stand-in runs its own listeners).
package app.dispatch2

import android.util.Log
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import io.sentry.Y0_2
import io.sentry.d1_2
import java.io.IOException
import android.net.Uri
import com.tnkfactory.ad.basic.TnkAdMyMenu

class ResultCallback(val target: Any, val kind: Int) : b<Any?>,
    Continuation<Any?, Any?>,
    d1_2.a_2,

    // Checks registration_id first, then unregistered, then error. An error of "RST" becomes
    // INSTANCE_ID_RESET. A null bundle, or one with none of these keys, becomes
    // SERVICE_NOT_AVAILABLE.
    override fun then(task: Task<Any?>): Any? {
        val bundle = task.getResult(IOException::class.java) as android.os.Bundle?
            ?: throw IOException("SERVICE_NOT_AVAILABLE")
        bundle.getString("registration_id")?.let { return it }
        bundle.getString("unregistered")?.let { return it }
        val error = bundle.getString("error")
        if ("RST" == error) {
            throw IOException("INSTANCE_ID_RESET")
        }
        if (error != null) {
            throw IOException(error)
        }
        Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
        throw IOException("SERVICE_NOT_AVAILABLE")
    }

    override fun a(event: Y0_2) {
        (target as io.sentry.N_2).F(Y0_2())
    }

}

            0 -> TnkAdMyMenu.a(target as TnkAdMyMenu, value as Uri?)
