package changepassword

import androidx.lifecycle.viewModelScope
import com.fenterio.domain.ServerError
import kotlinx.coroutines.launch
import com.fenterio.R
import com.fenterio.common.component.BaseViewModel.Event

suspend fun submit(
        viewModel: ChangePasswordViewModel,
        onSuccess: () -> Any?
) {
    // Each cast throws if that field still holds null.
    val password = viewModel.newPassword.value as String
    val confirmPassword = viewModel.confirmPassword.value as String
    with (viewModel) {
        val result = useCase(password, confirmPassword)
        if (result.isSuccess) {
            onSuccess()
            return
        }
        // A failure that is not a ServerError becomes null, which handleServerError ignores.
        val error = result.exceptionOrNull() as? ServerError
        viewModelScope.launch {
            handleServerError(error, viewModel)
        }
    }
}

/** The submit button: sends the change (the same request the confirm result starts). */
fun ChangePasswordViewModel.onSubmitClick() = submit()

/**
 * Sends the current and the new password; on success the screen says so and goes back, a refused
 * change marks the field the server names (handleServerError).
 */
fun ChangePasswordViewModel.submit() {
    viewModelScope.launch {
        submit(this@submit) {
            sendEvent(Event.ShowToast(textRes = R.string.registered_user_change_password_success))
            sendEvent(Event.NavigateUp)
        }
    }
}

/** Back leaves the screen without changing anything. */
fun ChangePasswordViewModel.onBackPressed() = sendEvent(Event.NavigateUp)
