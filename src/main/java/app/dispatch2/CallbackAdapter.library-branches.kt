// Members of CallbackAdapter whose bodies are Sentry's c() callable, an obfuscated interpolator h() and Firebase Remote Config's task continuation then(): a served library's own lambdas behind its
// library interfaces, which no file of the tree calls. Moved verbatim (with the class line that names those
// interfaces); the library runs its own copy. Moved: c, h, then.
package app.dispatch2

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.sentry.k0_2
import io.sentry.j0_2
import java.io.IOException
import M.i_2

class CallbackAdapter(val target: Any, val kind: Int) : i_2, b<Any?>, Continuation<Any?, Any?>, j0_2.b, ResponseListener {
    @Throws(IOException::class)
    override fun c(): Any? = (target as k0_2).a.x()

    override fun h(value: Double): Double {
        val adapter = target as M.q_2
        return adapter.m.h(td.m_2.K(value, adapter.e, adapter.f))
    }


    override fun then(task: Task<Any?>): Any? = FirebaseRemoteConfig.b(target as FirebaseRemoteConfig, task)
}
