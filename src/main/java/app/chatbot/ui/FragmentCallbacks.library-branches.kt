// Members of FragmentCallbacks that are served libraries' own lambdas (Facebook SDK FacebookDialogFragment's web dialog
// completion, Firebase Crashlytics CrashlyticsWorker's task continuation): they call the libraries' private members under
// obfuscated names, and no file of this tree hands FragmentCallbacks to WebDialog or to a Task as a Continuation. Moved verbatim
// out of FragmentCallbacks.kt (with their interfaces WebDialog.OnCompleteListener, Continuation<Any?, Any?> and imports).
package app.chatbot.ui

import android.os.Bundle
import com.facebook.FacebookException
import com.facebook.internal.FacebookDialogFragment
import com.facebook.internal.WebDialog
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker

class FragmentCallbacks(val target: Any?) : WebDialog.OnCompleteListener, Continuation<Any?, Any?> {
    override fun onComplete(bundle: Bundle?, e: FacebookException?) = FacebookDialogFragment.z(target as FacebookDialogFragment, bundle, e)

    override fun then(task: Task<Any?>): Any? = CrashlyticsWorker.d(target as Runnable, task)
}
