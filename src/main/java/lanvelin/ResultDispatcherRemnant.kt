package lanvelin

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import java.util.concurrent.Callable

/**
 * ResultDispatcher's Continuation branch, moved aside: it forwards to a private lambda of
 * Crashlytics' worker (a library internal), and nothing in the app uses ResultDispatcher as a
 * Continuation.
 */
class ResultDispatcherRemnant(val target: Any?) : Continuation<Any?, Any?> {
    override fun then(it: Task<Any?>?): Any? =
        CrashlyticsWorker.a(
            target as Callable<*>?,
            it,
        )
}
