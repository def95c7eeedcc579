/*
 * Turns a failed change-password response into field errors on the view model. Only a 400 status
 * is read, and its error code picks whether the new-password field or the confirm field is marked
 * invalid with a message resource.
 */
package changepassword

import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError
import com.fenterio.R

/**
 * Handles server errors from the change password API call.
 * Maps specific error codes to validation messages.
 */
fun handleServerError(serverError: ServerError?, viewModel: ChangePasswordViewModel) {
    // A null error or any other status leaves every field unchanged.
    if (serverError == null || serverError.statusCode != 400) return
    when (serverError.errorCode) {
        ErrorCode.INVALID_CURRENT_PASSWORD -> {
            viewModel.newPasswordValid.value = false
            viewModel.newPasswordMessage.value = R.string.password_validation_max_length
        }
        ErrorCode.NEW_PASSWORD_MUST_BE_DIFFERENT -> {
            viewModel.confirmPasswordValid.value = false
            viewModel.confirmPasswordMessage.value = R.string.confirm_validation_match
        }
        // A 400 with no error code is handled like an invalid current password.
        null -> {
            viewModel.newPasswordValid.value = false
            viewModel.newPasswordMessage.value = R.string.password_validation_max_length
        }
        else -> Unit
    }
}
