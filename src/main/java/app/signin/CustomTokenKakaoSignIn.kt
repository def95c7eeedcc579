/*
 * Signs in to Firebase with the given custom token inside the view model's progress wrapper, then
 * emits a ShowUserError event carrying that token only when a user id came back.
 */
package app.signin

import app.extension.signInWithCustomTokenSafely
import app.signin.SignInViewModel.SignInEvent
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.auth
import com.google.firebase.Firebase

internal class CustomTokenKakaoSignIn(
    private val viewModel: SignInViewModel,
    private val customToken: String,
) {
    suspend operator fun invoke()
    {
        val uid = viewModel.withProgressDefaults {
            val authResult: AuthResult? = Firebase.auth.signInWithCustomTokenSafely(customToken)
            authResult?.user?.uid
        }

        if (uid != null)
        {
            viewModel.uiEvents.emit(SignInEvent.ShowUserError(customToken))
        }
    }
}
