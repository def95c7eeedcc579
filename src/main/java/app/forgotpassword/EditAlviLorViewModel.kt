/*
 * Holds a UserRepository on top of BaseUseCase and adds no members.
 */
package app.forgotpassword

import api.UserRepository
import app.chatbot.flow.BaseUseCase

class EditAlviLorViewModel(
    private val userRepository: UserRepository
) : BaseUseCase()
