package changepassword

import androidx.lifecycle.viewModelScope
import com.fenterio.domain.ServerError
import app.dialog.DeferredValueSupplier
import kotlinx.coroutines.launch

suspend fun submit(
        viewModel: ChangePasswordViewModel,
        onSuccess: DeferredValueSupplier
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
