package com.fenterio.main.my.edit.profile

import app.extension.isNetworkTimeout
import com.fenterio.core.model.common.Image
import kotlinx.coroutines.CoroutineScope

/**
 * Uploads the chosen avatar while showing progress. On success it publishes the new path
 * and stores it in the user state. On a network timeout it asks the screen to show the avatar again.
 */
class UpdateAvatarContinuation(
    val viewModel: EditProfileViewModel,
    val file: Image?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The upload runs inside withProgress, and the events below are emitted only after it
        // returns.
        val result = viewModel.withProgress {
            viewModel.useCase.updateProfileName(viewModel.userState.userId, file?.path)
        }
        result.onSuccess { path ->
            viewModel.avatarField.emit(path)
            // Stored only on success, so a failed upload keeps the previous avatarUrl in the user
            // state.
            viewModel.userState.avatarUrl = path
        }
        result.onFailure { error ->
            if (error.isNetworkTimeout()) {
                // The same file is handed back so the screen can show it again.
                viewModel.profileStream.emit(EditProfileViewModel.Event2.ShowAvatar(file))
            }
        }
    }
}
