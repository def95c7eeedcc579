package app.chatbot.usecase

// Re-enters searchScenes when its suspended call resumes.
internal class SearchScenesContinuation(
    private val useCase: SceneUseCaseImpl,
) {
    /**
     * Always re-enters with zero for the first two arguments and nulls for the rest.
     */
    suspend operator fun invoke() = useCase.searchScenes(0, 0, null, null, null, null)
}
