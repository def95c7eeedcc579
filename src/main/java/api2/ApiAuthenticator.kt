/*
 * Retries a request that got HTTP 401 once, with a fresh identity token for the current user as
 * the Authorization header. OkHttp calls authenticate after the challenge, and returning null
 * passes the 401 on to the caller. If the token fetch fails with FirebaseAuthInvalidUserException,
 * either directly or as its cause, a session-expired event is published and the user is signed
 * out.
 */
package api2

import app.events.SessionEventManager
import app.extension.fetchIdToken
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.auth
import com.google.firebase.Firebase
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import kotlin.coroutines.EmptyCoroutineContext

class ApiAuthenticator : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // priorResponse is null only on the first attempt, so a retried request that gets 401
        // again is not retried a second time.
        if (response.code == 401 && response.priorResponse == null) {
            val token = runBlocking(EmptyCoroutineContext) {
                try {
                    val firebaseAuth =
                        Firebase.auth.currentUser ?: return@runBlocking null
                    // Passes true, where ApiInterceptor passes false for the same call.
                    fetchIdToken(firebaseAuth, true)
                } catch (e: Exception) {
                    if (e is FirebaseAuthInvalidUserException ||
                        e.cause is FirebaseAuthInvalidUserException
                    ) {
                        SessionEventManager.publishSessionExpired()
                        Firebase.auth.signOut()
                    }
                    null
                }
            }

            if (token !== null) {
                val newRequest = response.request
                    .newBuilder()
                    .apply {
                        removeHeader("Authorization")
                        header("Authorization", token)
                    }
                return newRequest.build()
            }
        }
        return null
    }
}
