package app.usecase

/**
 * Takes no input and returns the identity-verification lookup result unchanged.
 */
suspend fun loadIdentityVerificationsContinuation(useCase: UserUseCaseImpl) = run {
    useCase.userRepository.getUserProfile()
}
