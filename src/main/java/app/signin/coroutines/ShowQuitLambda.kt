/*
 * Shows a snackbar whose action finishes the host activity; fragment.snackbar becomes null when
 * the view is gone.
 */
package app.signin.coroutines

import app.extension.showSnackbar
import com.fenterio.signing.sign_in.ui.SignInFragment

class ShowQuitLambda(private val fragment: SignInFragment) {

    operator fun invoke() {
        fragment.snackbar = fragment.view?.showSnackbar(2131558984, -1) {
            fragment.requireActivity().finish()
        }
    }

}
