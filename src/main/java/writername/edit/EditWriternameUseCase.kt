/*
 * Updates a user's writer name through the repository, returning the outcome as a Result.
 */
package writername.edit

import api.UserRepository
import app.chatbot.flow.BaseUseCase
import javax.inject.Inject

/**
 * Null arguments are forced with !! and throw.
 */
class EditWriternameUseCase @Inject constructor(
    private val userRepository: UserRepository
) : BaseUseCase() {

    // 作家名更新
    suspend fun updateWritername(
        userId: String?,
        writername: String?
    ): Result<Unit> = callUnit { userRepository.updateWriterName(userId!!, writername!!) }
}
