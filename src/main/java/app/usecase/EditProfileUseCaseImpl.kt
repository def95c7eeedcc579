/*
 * Reads the current user and updates single profile fields through UserRepository. Each update
 * sends one query key inside an UpdateUser. On success, the repository's result is replaced with
 * the text that was sent.
 */
package app.usecase

import app.data.repository.UserRepository
import com.fenterio.data.request.user.UpdateUser

class EditProfileUseCaseImpl(
    internal val userRepository: UserRepository,
) : ProfileUseCase() {
    override suspend fun findMyProfile() = runSuspendCatching { userRepository.getCurrentUser() }

    override suspend fun updateProfileName(
        userId: String?,
        avatar: String?,
    ) = runSuspendResultCatching {
        // A null userId throws at !! before the repository is called; a null avatar is sent as an
        // empty text.
        userRepository.updateUser(
            UpdateUser(
                userId = userId!!,
                queries = hashMapOf("avatar" to avatar.orEmpty()),
            ),
        )
    }.mapCatching {
        // The success value is the sent avatar text, so a null avatar yields an empty string, the
        // same as the value that was sent.
        avatar ?: ""
    }

    override suspend fun updateProfileImage(
        userId: String?,
        description: String?,
    ) = runSuspendResultCatching {
        // A null userId throws at !! before updateUser runs, and the call fails.
        userRepository.updateUser(
            UpdateUser(
                userId = userId!!,
                queries = hashMapOf("description" to description.orEmpty()),
            ),
        )
    }.mapCatching {
        // A null description yields an empty string, matching the orEmpty value sent above.
        description ?: ""
    }
}
