package changepassword

import api.UserRepository
import app.usecase.BaseUseCase

/**
 * Changes the signed-in user's password: the current and the new password go to the server in one
 * request. A failed response comes back as a failed Result holding the server's error.
 */
class ChangePasswordUseCase(private val userRepository: UserRepository) : BaseUseCase() {
    suspend operator fun invoke(currentPassword: String?, newPassword: String): Result<Unit> =
        executeUnit { userRepository.changePassword(currentPassword, newPassword) }
}
