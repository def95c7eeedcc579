/*
 * Wraps FirebaseAuth sign-out and custom-token sign-in, and sends failures to Crashlytics as
 * non-fatal reports through recordNonFatal.
 */
package app.extension

import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

fun FirebaseAuth.logout(
    scope: CoroutineScope,
    onSignedOut: CoroutineScope.() -> Unit,
) {
    // The listener is added before signOut so it observes the switch to no user. It removes itself
    // on the first null user, so onSignedOut runs once per call, 500 ms later in scope.
    addAuthStateListener(object : FirebaseAuth.AuthStateListener {
        override fun onAuthStateChanged(auth: FirebaseAuth) {
            if (auth.currentUser == null) {
                auth.removeAuthStateListener(this)
                scope.launch {
                    delay(500)
                    onSignedOut()
                }
            }
        }
    })
    signOut()
}

fun recordNonFatal(e: Exception) {
    // Any failure while reporting is swallowed, so logging an error never throws to the caller.
    runCatching {
        val c = FirebaseCrashlytics.getInstance()
        c.log(e.message ?: e.toString())
        c.recordException(e)
    }
}

/**
 * A failed sign-in is recorded with the original error as its cause, and the caller gets null.
 */
suspend fun FirebaseAuth.signInWithCustomTokenSafely(carrier: String): AuthResult? =
    runCatching { signInWithCustomToken(carrier).await() }
        .onFailure { recordNonFatal(Exception("auth-signin-failed", it)) }
        .getOrNull()
