package splash

import api.DeviceApi
import api.ProgressRepository
import api.ReadingRemoteSource
import api.UserRepository
import app.chatbot.flow.BaseUseCase

/**
 * Holds repository dependencies required for the splash feature.
 */
class SplashRepositories(
        val authRepository: ProgressRepository,
        val titleRepository: ReadingRemoteSource,
        val userRepository: UserRepository,
        val fingerprintRepository: DeviceApi
) : BaseUseCase()
