package app.chatbot.usecase

import app.chatbot.repository.UniverseRemoteDataSource
import app.usecase.BaseFlowUseCase

/**
 * The universe calls: each operation class beside this one runs one UniverseRemoteDataSource
 * call through [universeRepository].
 */
class UniverseUseCaseImpl(
    val universeRepository: UniverseRemoteDataSource
) : BaseFlowUseCase() {

    // The caller's universes, newest first, limit items of the given page.
    suspend fun findMyUniverse(page: Int, limit: Int, isAdult: Boolean?) =
        FindMyUniverseLambda(this, limit, page, isAdult)()
}
