/*
 * Calls findScenesTop on the given use case with every argument null.
 */
package app.chatbot.usecase

/**
 * Calls findScenesTop with empty arguments.
 */
class FindScenesTopContinuation(
    private val useCase: SceneUseCaseImpl,
) {
    suspend fun findScenesTop(): Result<Any?> {
        return useCase.findScenesTop(null, null, null, null, null)
    }
}
