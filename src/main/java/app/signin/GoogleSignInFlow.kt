package app.signin

import app.checksignin.AuthProvider
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.auth
import com.google.firebase.Firebase
import kotlinx.coroutines.tasks.await

/**
 * Google Sign-In flow with error handling
 */
private class GoogleSignInFlow(
    private val viewModel: SignInViewModel,
    private val idToken: String
) {
    suspend fun run() {
        // The event ignores the signed-in FirebaseUser; it carries only GOOGLE as source and a
        // null authResult.
        viewModel.requestFlow {
            // Failures of the sign-in are kept in the Result
            val user = runCatching {
                // Build Google credential from idToken
                val firebaseCredential = GoogleAuthProvider.getCredential(idToken, null)
                
                // Sign in with credential (kotlinx-coroutines-play-services)
                val authResult = Firebase.auth.signInWithCredential(firebaseCredential).await()
                // A null result or user throws here inside runCatching, so the failure stays in
                // the Result instead of escaping.
                authResult?.user!!
            }

            // Emit the success event for the signed-in user
            viewModel.emit(user, viewModel.uiEvents) { _: FirebaseUser ->
                SignInEvent.ShowUserProfile(
                    source = AuthProvider.GOOGLE,
                    authResult = null
                )
            }
        }
    }
}
