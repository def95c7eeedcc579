// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, which the registry does not
// serve): only the members the app calls. No Google server is reached. It answers as a signed-out
// user until the app's own code signs in (with a custom token from the app's backend, or a Google
// credential), and signs out when the app asks it to, or when a forced token refresh finds the
// session ended (the backend stand-in plays the token service).
package com.google.firebase.auth

import android.os.Handler
import android.os.Looper
import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseNetworkException
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import org.json.JSONObject

class FirebaseAuth private constructor() {

    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    private val listeners = ArrayList<AuthStateListener>()

    var currentUser: FirebaseUser? = null
        private set

    /** Signs in as the user the token names: a JWT's "uid" claim, or else the token itself. */
    fun signInWithCustomToken(token: String): Task<AuthResult> {
        if (token.isBlank()) {
            return Tasks.forException(FirebaseAuthException("ERROR_INVALID_CUSTOM_TOKEN", "The custom token is empty."))
        }
        return signIn(FirebaseUser(uidOf(token), token))
    }

    /** Signs in as the account the provider's ID token names (its "sub" claim, the caller the backend stand-in reads from it). */
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> =
        signIn(FirebaseUser(uidOf(credential.idToken, "sub"), credential.idToken))

    fun getAccessToken(forceRefresh: Boolean): Task<GetTokenResult> =
        currentUser?.getIdToken(forceRefresh)
            ?: Tasks.forException(FirebaseAuthException("ERROR_NO_SIGNED_IN_USER", "There is no signed-in user."))

    fun signOut() {
        if (currentUser != null) {
            currentUser = null
            notifyListeners()
        }
    }

    internal fun signOutIfCurrent(user: FirebaseUser) {
        if (currentUser === user) signOut()
    }

    /** As with Firebase, a new listener is also told the current state. */
    fun addAuthStateListener(listener: AuthStateListener) {
        listeners += listener
        mainHandler.post { listener.onAuthStateChanged(this) }
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        listeners -= listener
    }

    private fun signIn(user: FirebaseUser): Task<AuthResult> {
        currentUser = user
        notifyListeners()
        return Tasks.forResult(AuthResult(user))
    }

    private fun notifyListeners() {
        listeners.toList().forEach { listener -> mainHandler.post { listener.onAuthStateChanged(this) } }
    }

    private fun uidOf(token: String, claim: String = "uid"): String {
        val parts = token.split('.')
        if (parts.size == 3) {
            runCatching {
                val payload = String(Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP))
                return JSONObject(payload).getString(claim)
            }
        }
        return token
    }

    companion object {
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
        private val shared by lazy { FirebaseAuth() }

        @JvmStatic
        fun getInstance(): FirebaseAuth = shared
    }
}

class FirebaseUser internal constructor(val uid: String, @Volatile private var idToken: String) {
    /**
     * A forced refresh asks the token service, which the backend stand-in plays (fenterio.server,
     * POST securetoken/token), on a thread of its own: a live session gets a fresh token; one that has
     * ended there fails with FirebaseAuthInvalidUserException, as Firebase fails a revoked user's refresh.
     */
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> {
        if (!forceRefresh) return Tasks.forResult(GetTokenResult(idToken))
        val server = System.getProperty("fenterio.server")
            ?: return Tasks.forException(FirebaseNetworkException("no token service (fenterio.server is not set)"))
        return Tasks.call(refreshThread) { GetTokenResult(refresh(server).also { idToken = it }) }
    }

    private fun refresh(server: String): String {
        val connection = URL("$server/securetoken/token").openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.setRequestProperty("Authorization", "Bearer $idToken")
            val status = connection.responseCode
            if (status == 400 || status == 401) {
                FirebaseAuth.getInstance().signOutIfCurrent(this)
                throw FirebaseAuthInvalidUserException("ERROR_USER_TOKEN_EXPIRED", "The user's credential is no longer valid.")
            }
            if (status >= 300) throw FirebaseNetworkException("token service answered $status")
            return JSONObject(connection.inputStream.bufferedReader().use { it.readText() }).getString("idToken")
        } catch (e: IOException) {
            throw FirebaseNetworkException("token service not reached: $e")
        } finally {
            connection.disconnect()
        }
    }

    private companion object {
        val refreshThread: Executor = Executors.newSingleThreadExecutor { Thread(it, "token-refresh").apply { isDaemon = true } }
    }
}

class AuthResult internal constructor(val user: FirebaseUser?)

class GetTokenResult internal constructor(val token: String?)

open class AuthCredential internal constructor(val provider: String, internal val idToken: String)

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential =
        AuthCredential("google.com", idToken ?: accessToken ?: "")
}

open class FirebaseAuthException(val errorCode: String, message: String) : FirebaseException(message)

class FirebaseAuthInvalidUserException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)
