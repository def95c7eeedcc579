/*
 * Holds a UserRepository as a BaseUseCase subclass that adds no members.
 */
package webview

import api.UserRepository
import app.chatbot.flow.BaseUseCase

class UserRepositoryHolder(
    private val userRepository: UserRepository,
) : BaseUseCase()
