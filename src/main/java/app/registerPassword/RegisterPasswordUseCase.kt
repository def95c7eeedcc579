/*
 * Changes the password through the repository, sending no current password, inside callUnit.
 */
package app.registerPassword

import api.UserRepository
import app.chatbot.flow.BaseUseCase

class RegisterPasswordUseCase(private val userRepository: UserRepository) : BaseUseCase() {
    suspend fun registerPassword(newPassword: String?) =
        callUnit {
            // The !! throws when newPassword is null.
            userRepository.changePassword(currentPassword = null, newPassword = newPassword!!)
        }
}
