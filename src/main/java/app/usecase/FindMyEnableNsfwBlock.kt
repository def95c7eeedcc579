package app.usecase

internal class FindMyEnableNsfwBlock(
    private val useCase: UserUseCaseImpl,
) {
    /**
     * Returns the repository's profile result as is, without filtering.
     */
    suspend operator fun invoke() =
        with(useCase.userRepository) {
            getUserProfile()
        }
}
