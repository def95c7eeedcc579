/*
 * Passes userId to the user repository's fetchUserProfile and returns its result unchanged.
 */
package app.usecase

suspend fun metaSyncInitContinuation(useCase: UserUseCaseImpl, userId: String) = run {
    useCase.userRepository.fetchUserProfile(userId)
}
