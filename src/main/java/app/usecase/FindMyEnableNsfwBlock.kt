package app.usecase

internal class FindMyEnableNsfwBlock(
    private val useCase: UserUseCaseImpl,
) {
    /**
     * Returns the repository's NSFW setting as is, without filtering.
     */
    suspend operator fun invoke() =
        with(useCase.userRepository) {
            getUserSettings()
        }
}
