package app.usecase

import app.data.repository.UserRepository
import com.fenterio.data.request.user.UpdateUser

class EditProfileUseCaseImpl(
    internal val userRepository: UserRepository,
) : ProfileUseCase() {
    override suspend fun findMyProfile() = runSuspendCatching { userRepository.getCurrentUser() }

    override suspend fun updateAvatar(
        userId: String?,
        avatar: String?,
    ) = runSuspendResultCatching {
        // A null userId throws at !! before the repository is called; a null avatar is sent as the
        // text "null".
        userRepository.updateUser(
            UpdateUser(
                id = userId!!,
                data = hashMapOf("avatar" to avatar.toString()),
            ),
        )
    }.mapCatching {
        // The success value is the avatar passed in, or "" when it is null.
        avatar ?: ""
    }

    override suspend fun updateDescription(
        userId: String?,
        description: String?,
    ) = runSuspendResultCatching {
        userRepository.updateUser(
            UpdateUser(
                id = userId!!,
                data = hashMapOf("description" to description.toString()),
            ),
        )
    }.mapCatching {
        description ?: ""
    }
}
