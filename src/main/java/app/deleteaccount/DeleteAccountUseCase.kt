/*
 * Deletes a user's account through the repository and returns the outcome as a Result built by
 * callUnit.
 */
package app.deleteaccount

import api.UserRepository
import app.chatbot.flow.BaseUseCase

class DeleteAccountUseCase (
    private val repository: UserRepository
): BaseUseCase() {
    suspend fun deleteUser(userId: String?, password: String?): Result<Unit> {
        return callUnit { repository.deleteAccount(userId!!, password!!) }
    }
}
