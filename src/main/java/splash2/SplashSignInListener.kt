/*
 * Dialog click listener that starts a sign-in on the splash view model for any button, ignoring
 * which one was pressed. It takes FirebaseAuth from the fragment's lazy holder and launches a
 * CustomTokenFetch with the view model, that auth and the chosen provider in viewModelScope.
 */
package splash2

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import app.checksignin.AuthProvider as SignInType
import com.fenterio.signing.splash.ui.SplashFragment
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.launch
import splash.CustomTokenFetch as SignInCoroutine

class SplashSignInListener(
    private val fragment: SplashFragment,
    private val signInType: SignInType,
) : DialogInterface.OnClickListener{
    override fun onClick(
        dialog: DialogInterface?,
        which: Int,
    ) {
        fragment.viewModel.apply {
            val firebaseAuth: FirebaseAuth = fragment.authLazy.value
            viewModelScope.launch(block = SignInCoroutine(this, firebaseAuth, signInType))
        }
    }
}
