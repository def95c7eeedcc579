// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, which the registry does not
// serve): only the members the app calls. No Google server is reached. It answers as a signed-out
// user until the app's own code signs in (with a custom token from the app's backend, or a Google
// credential), and signs out when the app asks it to.
package com.google.firebase.auth

import android.os.Handler
import android.os.Looper
import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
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

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> =
        signIn(FirebaseUser("${credential.provider}:${credential.idToken}", credential.idToken))

    fun getAccessToken(forceRefresh: Boolean): Task<GetTokenResult> =
        currentUser?.getIdToken(forceRefresh)
            ?: Tasks.forException(FirebaseAuthException("ERROR_NO_SIGNED_IN_USER", "There is no signed-in user."))

    fun signOut() {
        if (currentUser != null) {
            currentUser = null
            notifyListeners()
        }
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

    private fun uidOf(token: String): String {
        val parts = token.split('.')
        if (parts.size == 3) {
            runCatching {
                val payload = String(Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP))
                return JSONObject(payload).getString("uid")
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

class FirebaseUser internal constructor(val uid: String, private val idToken: String) {
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> = Tasks.forResult(GetTokenResult(idToken))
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
