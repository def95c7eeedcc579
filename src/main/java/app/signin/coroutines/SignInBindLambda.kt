/*
 * Runs the fragment's suspending fetchCredential, then prints and swallows any Exception so the
 * caller continues.
 */
package app.signin.coroutines

import com.fenterio.signing.sign_in.ui.SignInFragment

class SignInBindLambda(private val fragment: SignInFragment) {

    suspend operator fun invoke() {
        try {
            with(fragment) {
                fetchCredential()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
