/*
 * Turns a finished Firebase ID-token task into a resumed coroutine. A successful task with a token
 * resumes with "Bearer " plus the token. A missing token or any failure is reported to Crashlytics
 * and resumes with an empty string. An invalid-user failure, whether direct or as the cause, also
 * publishes a session-expired event.
 */
package firebase.auth

import com.fenterio.core.model.events.SessionEventInterface
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.GetTokenResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class BearerTokenCallback<T>(
    private val continuation: Continuation<String>
) : OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
        if (task.isSuccessful) {
            // The cast assumes T is GetTokenResult, whatever the listener's type parameter says.
            val token = (task.result as GetTokenResult?)?.token
            if (token == null) {
                reportToCrashlytics(Exception("makeBearerCallback-null-token"))
                continuation.resume("")
            } else {
                continuation.resume("Bearer $token")
            }
        } else {
            val e = task.exception
            when {
                e is FirebaseAuthInvalidUserException ||
                        e?.cause is FirebaseAuthInvalidUserException -> {
                    SessionEventInterface.getInstance()?.publishSessionExpired()
                    reportToCrashlytics(Exception("makeBearerCallback-invalid-user", e))
                }
                else -> {
                    reportToCrashlytics(Exception("makeBearerCallback-failed", e))
                }
            }

            // Both failure branches reach this resume, so the suspended caller is never left
            // waiting.
            continuation.resume("")
        }
    }
}
