/*
 * Starts fingerprint registration with the encoded string in the splash view model's scope; invoke
 * returns at once without waiting for it to finish.
 */
package splash2

import androidx.lifecycle.viewModelScope
import com.fenterio.signing.splash.ui.SplashFragment
import kotlinx.coroutines.launch


class SplashFingerprintCoroutine(
    private val fragment: SplashFragment,
    private val encoded: String,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        fragment.viewModel.run {
            viewModelScope.launch { registerFingerprint(encoded) }
        }
    }
}
