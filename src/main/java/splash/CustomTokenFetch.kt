package splash

import app.checksignin.AuthProvider
import com.fenterio.common.component.ComponentState
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope

/**
 * The splash's automatic sign-in after the version check (app.callbacks4.DelegatingListener):
 * fetches a custom token for the signed-in user through [SplashViewModel.customToken].
 * [progress] is the state a caller already shows; null when none.
 */
class CustomTokenFetch(
    private val viewModel: SplashViewModel,
    private val auth: FirebaseAuth,
    private val provider: AuthProvider,
    private val progress: ComponentState? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.customToken(auth, provider)
    }
}
