/*
 * Signs the user out inside the view model's progress wrapper. It deletes the push token
 * registered under the installation id, records a sign-out analytics event, then logs out of
 * Firebase Auth and runs ViewModelCallback once sign-out finishes.
 */
package setting

import androidx.lifecycle.viewModelScope
import app.extension.logout
import com.fenterio.common.component.BaseViewModel
import com.google.firebase.auth.auth
import com.google.firebase.Firebase

class SignOutCoroutine(private val viewModel: SettingViewModel) {
    suspend operator fun invoke() {
        viewModel.withProgressDefaults {
            // Without an installation id, token deletion is skipped and sign-out still continues.
            app.extension.getInstallationId("installation-id-not-found-in-sign-out")
                ?.let { installationId ->
                    viewModel.useCase.deleteFcmToken(
                        viewModel.getUserState().userId,
                        token = installationId
                    )
                }

            // Analytics exceptions are caught so they don't block the logout below.
            try {
                viewModel.trackAnalyticsEvent(BaseViewModel.AnalyticsEvent.SignOut)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Firebase.auth.logout(scope = viewModel.viewModelScope, onSignedOut = { ViewModelCallback(viewModel, 0)(this) })
        }
    }
}
