/*
 * Groups the preference store, progress repository and user repository behind one BaseUseCase for
 * sign-in code.
 */
package app.signin

import api.PreferenceStore
import api.ProgressRepository
import api.UserRepository
import app.chatbot.flow.BaseUseCase

class SignInRepositories(
    val localRepository: PreferenceStore,
    val authRepository: ProgressRepository,
    val userRepository: UserRepository
) : BaseUseCase()
