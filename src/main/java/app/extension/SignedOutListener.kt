/*
 * Launches a suspend callback in the given scope each time Firebase auth reports a state with no
 * current user.
 */
package app.extension

import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SignedOutListener(
    private val scope: CoroutineScope,
    private val onSignedOut: suspend () -> Unit
) : FirebaseAuth.AuthStateListener {
    override fun onAuthStateChanged(auth: FirebaseAuth) {
        if (auth.currentUser == null) {
            scope.launch { onSignedOut() }
        }
    }
}
