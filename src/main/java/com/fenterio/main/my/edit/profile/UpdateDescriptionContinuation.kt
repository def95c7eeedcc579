package com.fenterio.main.my.edit.profile

import app.bundle2.ServerErrorInfo
import app.extension.isNetworkTimeout
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the profile description. On success it publishes the saved text and stores it in the
 * user state. Some server errors open a dialog, and a network timeout shows a message.
 */
class UpdateDescriptionContinuation(
    val viewModel: EditProfileViewModel,
    val description: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.useCase.updateProfileImage(viewModel.userState.userId, description)
        result.onSuccess { savedDescription ->
            viewModel.descriptionField.emit(savedDescription)
            // The value returned on success is stored, not the input description.
            viewModel.userState.description = savedDescription
        }
        result.onFailure { error ->
            if (error is ServerError) {
                when (error.errorCode) {
                    // Only these two codes open a dialog; other server error codes emit nothing.
                    ErrorCode.INVALID_INPUT, ErrorCode.FORBIDDEN_WORD -> {
                        val info = ServerErrorInfo.Detail(error)
                        viewModel.profileStream.emit(EditProfileViewModel.Event2.ShowDialog(info))
                    }
                    else -> Unit
                }
            }
        }
        // This separate handler gets the same error after the server-error check, and the two
        // checks do not exclude each other.
        result.onFailure { error ->
            if (error.isNetworkTimeout()) {
                // The message carries the description that was submitted.
                viewModel.profileStream.emit(EditProfileViewModel.Event2.ShowMessage(description))
            }
        }
    }
}
