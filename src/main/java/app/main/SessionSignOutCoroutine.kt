/*
 * Signs the user out inside the view model's progress wrapper: the nested callback removes the
 * push token for this installation, records a sign-out analytics event and then signs out of
 * Firebase, which navigates to the start screen once done.
 */
package app.main

import androidx.lifecycle.viewModelScope
import app.extension.getInstallationId
import app.extension.logout
import com.fenterio.common.component.BaseViewModel
import com.google.firebase.Firebase
import com.google.firebase.auth.auth

class SessionSignOutCoroutine(private val viewModel: MainViewModel) {

    suspend operator fun invoke() = viewModel.withProgressDefaults {
        SignOutCallbackCoroutine(viewModel)()
    }

    class SignOutCallbackCoroutine(private val viewModel: MainViewModel) {

        suspend operator fun invoke() {
            // When no installation id is found, token deletion is skipped and sign-out still
            // continues.
            getInstallationId(
                marker = "installation-id-not-found-in-sign-out"
            )?.also { id ->
                // The device registered under this installation id stops receiving the user's pushes.
                viewModel.settingUseCase.deleteFcmToken(
                    viewModel.getUserState().userId,
                    id
                )
            }

            // Analytics errors are caught so they cannot stop the Firebase logout below.
            try {
                viewModel.trackAnalyticsEvent(BaseViewModel.AnalyticsEvent.SignOut)
            } catch (noDefaultApp: Exception) {
                noDefaultApp.printStackTrace()
            }

            Firebase.auth.logout(
                scope = viewModel.viewModelScope,
                onSignedOut = { viewModel.runAction(SessionAction.NavigateToStart(true)) }
            )
        }
    }
}
