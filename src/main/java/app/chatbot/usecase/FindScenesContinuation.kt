package app.chatbot.usecase

/**
 * Calls findScenes with empty arguments.
 */
class FindScenesContinuation(
    private val useCase: SceneUseCaseImpl,
) {
    /**
     * No input comes from the caller; the zeros and nulls are fixed.
     */
    suspend fun findScenes(): Result<Any?> {
        return useCase.findScenes(null, 0, 0, null, null)
    }
}
