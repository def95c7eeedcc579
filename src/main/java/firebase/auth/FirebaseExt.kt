/*
 * Small Firebase helpers: a suspend read of the installation ID that yields null on failure, a
 * suspend wrapper that hands an ID-token task to BearerTokenCallback, and a Crashlytics reporter
 * that swallows its own errors.
 */
package firebase.auth

import com.google.firebase.auth.FirebaseUser
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallations
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.tasks.await

suspend fun getFirebaseInstallationIdSafely(): String? = runCatching {
    FirebaseInstallations.getInstance().id
        .addOnCompleteListener { }
        .await()
}.getOrNull()

/**
 * FirebaseUser.getIdToken를 suspend 함수로 변환
 */
suspend fun FirebaseUser.getBearerToken(forceRefresh: Boolean): String =
    suspendCoroutine { continuation ->
        val tokenTask = getIdToken(forceRefresh)

        // A null task resumes at once with an empty string, the same result the callback gives for
        // a failed fetch.
        if (tokenTask == null) {
            continuation.resume("")
            return@suspendCoroutine
        }

        tokenTask.addOnCompleteListener(BearerTokenCallback(continuation))
    }


/**
 * FirebaseCrashlytics에 예외를 안전하게 전송
 * @param e 전송할 예외
 */
fun reportToCrashlytics(e: Exception) {
    runCatching {
        // 예외 로깅 후 Crashlytics에 전송
        with(FirebaseCrashlytics.getInstance()) {
            log(e.message ?: e.toString())
            recordException(e)
        }
    }
}
