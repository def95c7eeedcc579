/*
 * Use case that holds the user repository and declares no methods.
 */
package app.username

import api.UserRepository
import app.chatbot.flow.BaseUseCase
import javax.inject.Inject

class EditUsernameUseCase @Inject constructor(
    private val userRepository: UserRepository
) : BaseUseCase()
