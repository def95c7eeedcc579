/*
 * Reacts to a sign-in server error by HTTP status and error code: a toast or dialog for 401, the
 * nickname screen for 403, a Firebase sign-out for 500, and a cancel dialog for any other status.
 */
package app.signin.coroutines

import app.checksignin.AuthProvider
import app.extension.createDialog
import app.extension.setPositiveButton
import app.extension.showToast
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError
import com.fenterio.signing.sign_in.ui.SignInFragment
import com.google.firebase.auth.auth
import com.google.firebase.Firebase
import java.net.HttpURLConnection

class ServerErrorLambda(private val error: ServerError, private val fragment: SignInFragment) {

    operator fun invoke() {
        when (error.statusCode) {
            // A 401 with any other error code, or a 403 that is not NOT_YET_FENTERIO_USER, shows
            // nothing.
            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                if (error.errorCode == ErrorCode.KAKAO_AUTH_FAILED) {
                    fragment.showToast("kakao 로그인 실패")
                } else if (error.errorCode == ErrorCode.NOT_EXIST_AUTHORIZATION_TOKEN) {
                    // The dialog is stored on the fragment, and its positive button finishes the
                    // application and emits the user info.
                    fragment.dialog = fragment.createDialog {
                        setPositiveButton { fragment.finishApplicationAndEmitUserInfo() }
                    }
                }
            }
            HttpURLConnection.HTTP_FORBIDDEN -> {
                if (error.errorCode == ErrorCode.NOT_YET_FENTERIO_USER) {
                    fragment.openNicknameScreen(AuthProvider.GOOGLE, null)
                }
            }
            HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                Firebase.auth.signOut()
            }
            else -> {
                fragment.dialog = fragment.createDialog {
                    setPositiveButton { fragment.cancelSignIn() }
                }
            }
        }
    }

}
