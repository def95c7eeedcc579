/*
 * Only for users with an email, fetches the current Firebase user's ID token without forcing a
 * refresh and passes it to onToken, which gets null when nobody is signed in.
 */
package webview

import app.extension.fetchIdToken
import com.google.firebase.auth.auth
import com.google.firebase.Firebase

class UpdateFcmTokenCoroutine(
    private val viewModel: WebviewViewModel,
    private val onToken: (String?) -> Unit,
) {
    suspend operator fun invoke() {

        if (!viewModel.hasEmail()) return
        try {
            onToken(Firebase.auth.currentUser?.let { fetchIdToken(it, forceRefresh = false) })
        } catch (throwable: Throwable) {
            // Failures are ignored.
        }
    }
}
