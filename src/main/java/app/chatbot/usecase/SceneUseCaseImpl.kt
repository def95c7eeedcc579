package app.chatbot.usecase

import app.chatbot.repository.SceneRemoteDataSource
import app.usecase.BaseFlowUseCase

/**
 * The scene calls: each operation class beside this one runs one SceneRemoteDataSource call
 * through [sceneRepository].
 */
class SceneUseCaseImpl(
    val sceneRepository: SceneRemoteDataSource
) : BaseFlowUseCase()
