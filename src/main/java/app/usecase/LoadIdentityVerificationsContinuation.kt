package app.usecase

/**
 * Takes no input and returns the settings lookup result unchanged.
 */
suspend fun loadIdentityVerificationsContinuation(useCase: UserUseCaseImpl) = run {
    useCase.userRepository.getUserSettings()
}
