/*
 * Answers OkHttp authentication challenges by forcing a fresh Firebase ID token and retrying the
 * failed request with it in the Authorization header. When the refresh fails because the user is
 * invalid, it publishes a session-expired event and signs out, and the request is not retried.
 */
package network.auth

import com.fenterio.core.model.events.SessionEventInterface
import com.google.firebase.Firebase
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.auth
import firebase.auth.getBearerToken
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class ApiAuthenticator : Authenticator {
    override fun authenticate(
        route: Route?,
        response: Response,
    ): Request? {
        // Only a first 401 gets a retried request. Every other code, and a 401 to the retry, returns
        // null and the response is delivered as is.
        if (response.code == 401 && response.priorResponse == null) {
            val newToken =
                runBlocking {
                    try {
                        // With no signed-in user there is nothing to refresh, so no retry is made.
                        val currentUser = Firebase.auth.currentUser ?: return@runBlocking null
                        val idToken = currentUser.getBearerToken(forceRefresh = true)
                        idToken
                    } catch (e: Exception) {
                        when (e) {
                            is FirebaseAuthInvalidUserException -> {
                                SessionEventInterface.getInstance()?.publishSessionExpired()
                                Firebase.auth.signOut()
                            }
                            else -> {
                                // The invalid-user error may also arrive wrapped as the cause of
                                // another exception; other failures just skip the retry without
                                // signing out.
                                if (e.cause is FirebaseAuthInvalidUserException) {
                                    SessionEventInterface.getInstance()?.publishSessionExpired()
                                    Firebase.auth.signOut()
                                }
                            }
                        }
                        null
                    }
                }
            return if (newToken != null) {
                response.request.newBuilder().apply {
                    removeHeader("Authorization")
                    header("Authorization", newToken)
                }.build()
            } else {
                null
            }
        }
        return null
    }
}
