package app.chatbot.usecase

// Re-enters sceneReviews when its suspended call resumes.
internal class SceneReviewsContinuation(
    private val useCase: SceneUseCaseImpl,
) {
    /**
     * Every call re-enters with fixed arguments: zero, zero, null, null, false.
     */
    suspend operator fun invoke() = useCase.sceneReviews(0, 0, null, null, false)
}
