// Members of DelegatingListener whose bodies are library lambdas: Sentry's cache serializer supplier, Crashlytics'
// worker continuation, Facebook's model-download and login-result callbacks, and a store supplier over a type no
// file holds (LocalStore). No file of the tree builds DelegatingListener for them. Moved verbatim; the libraries
// run their own copies.
// Moved members: supply, d, then, onComplete(File), onCompleted.
package app.callbacks4

import app.storage.LocalStore
import com.facebook.appevents.ml.ModelManager
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import java.io.File
import java.util.concurrent.Callable

    override fun supply(): Any? {
        return (target as LocalStore).load()
    }

    override fun d(): Any? {
        return (target as io.sentry.cache.b).a.serializer
    }

    override fun then(task: Task<Any?>): Any? =
        CrashlyticsWorker.f(target as Callable<*>, task)

    /**
     * This overload takes a downloaded File and is separate from the Task overload below. Target
     * must be a list of TaskHandler.
     */
    override fun onComplete(file: File) {
        @Suppress("UNCHECKED_CAST")
        ModelManager.TaskHandler.a(target as List<ModelManager.TaskHandler>, file)
    }

    override fun onCompleted(result: LoginClient.Result) {
        LoginFragment.z((this.target as LoginFragment), result)
    }

